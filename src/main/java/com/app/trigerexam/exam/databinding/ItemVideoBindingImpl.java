/*
 * Implements the item_video binding for a layout that declares no variables or expressions: the
 * constructor finds the views once, and the dirty-flag cycle only tracks whether a rebind is due.
 * Construction maps the view tree into an array, hands the slots to the base constructor, tags the
 * root and schedules the first rebind. executeBindings then just clears the flag.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * An Implementer of {@link ItemVideoBinding}
 */
public class ItemVideoBindingImpl extends ItemVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so ids
   * start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgCard, 1);
    sViewsWithIds.put(R.id.imgVideoPdf, 2);
    sViewsWithIds.put(R.id.imgThumbnail, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvContentType, 5);
    sViewsWithIds.put(R.id.tvExpiryTime, 6);
    sViewsWithIds.put(R.id.imgDeleteVideo, 7);
  }
  
    /**
     * A nonzero value means a rebind is pending; -1 sets every bit, so the binding starts dirty.
     */
    private long mDirtyFlags = -1;
  
  public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots follow sViewsWithIds, not parameter order: imgDeleteVideo is put at 7, so
      // bindings[7] goes in the imgDeleteVideo position.
      super(bindingComponent, root, 0, (CardView) bindings[0], (CardView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);

      this.cardTopic.setTag(null);

      setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
