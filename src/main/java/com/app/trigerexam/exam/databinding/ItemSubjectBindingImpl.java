/*
 * Binds the item_subject layout by gathering seven id-bearing views, including a ConstraintLayout,
 * two images, a list, two texts and a plain View, plus a LinearLayout root into an eight-slot
 * array. It hands the first seven to the superclass and keeps the root in its own field. No data
 * is bound: invalidateAll sets one dirty bit and executeBindings clears it.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Implementation of {@link ItemSubjectBinding} for the item_subject layout. */
public class ItemSubjectBindingImpl extends ItemSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 7 follow the order of the listed ids. Index 0 holds the root.
    sViewsWithIds.put(R.id.constraintSubject, 1);
    sViewsWithIds.put(R.id.imgIcon, 2);
    sViewsWithIds.put(R.id.tvSubjectName, 3);
    sViewsWithIds.put(R.id.tvTopicCount, 4);
    sViewsWithIds.put(R.id.imgExpandClose, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
    sViewsWithIds.put(R.id.rvTopics, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root and the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass constructor's order: 1, 5, 2, 7, 3, 4, 6. For example,
    // imgExpandClose at index 5 goes before imgIcon at index 2. A changed slot number must be
    // matched here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.view.View) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root had while it was being mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags start as all ones; this replaces them with bit 0 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
