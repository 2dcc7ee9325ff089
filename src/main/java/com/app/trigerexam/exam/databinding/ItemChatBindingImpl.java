/*
 * Binds item_chat, whose layout declares no variables. The id table puts the user message, user
 * time and user group at slots 1 to 3, the your message, your time and your group at slots 4 to 6,
 * and the root ConstraintLayout at slot 0. The private constructor reorders these slots into the
 * parent's field order. invalidateAll sets the single dirty bit, which executeBindings only
 * clears.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Implementation of {@link ItemChatBinding} for the item_chat layout. */
public class ItemChatBindingImpl extends ItemChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this listing order: user message 1, user time 2, groupUser 3, your message 4,
    // your time 5, groupYour 6.
    sViewsWithIds.put(R.id.tvUserMsg, 1);
    sViewsWithIds.put(R.id.tvUserTime, 2);
    sViewsWithIds.put(R.id.groupUser, 3);
    sViewsWithIds.put(R.id.tvYourMsg, 4);
    sViewsWithIds.put(R.id.tvYourTime, 5);
    sViewsWithIds.put(R.id.groupYour, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots for the parent: 3 and 6 fill the two groups first, then 1, 2, 4 and 5 fill
    // the text views. The group and text view casts must stay on matching slots, or the cast
    // fails.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[3]
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read, then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one flag 0x1 replaces the initial all-ones value.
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
    // Accepts any variableId and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
