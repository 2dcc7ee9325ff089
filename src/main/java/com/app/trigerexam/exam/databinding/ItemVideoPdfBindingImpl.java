/*
 * Concrete binding for item_video_pdf, which has no variables: it locates the nine views once at
 * construction and keeps only a dirty flag that records whether a rebind is pending. The
 * constructor maps the tree and passes the array slots to the base class. It then clears the
 * root's layout tag, stores itself as the root tag and calls invalidateAll, whose scheduled
 * executeBindings clears the flag.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * An Implementer of {@link ItemVideoPdfBinding}
 */
public class ItemVideoPdfBindingImpl extends ItemVideoPdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings; 0 is reserved for the root view, so ids run from 1 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.liveStreamIcon, 1);
    sViewsWithIds.put(R.id.imgCard, 2);
    sViewsWithIds.put(R.id.imgVideoPdf, 3);
    sViewsWithIds.put(R.id.imgThumbnail, 4);
    sViewsWithIds.put(R.id.tvContentName, 5);
    sViewsWithIds.put(R.id.tvContentType, 6);
    sViewsWithIds.put(R.id.tvContentTimeIcon, 7);
    sViewsWithIds.put(R.id.tvContentTime, 8);
  }
  
    private long mDirtyFlags = -1;
  
  public ItemVideoPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 covers the root and the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private ItemVideoPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the slot table: liveStreamIcon is slot 1 and is passed in the fifth view
      // position, after the two CardViews and two image views.
      super(bindingComponent, root, 0, (CardView) bindings[0], (CardView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6]);

      this.cardTopic.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 1 marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings runs.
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
