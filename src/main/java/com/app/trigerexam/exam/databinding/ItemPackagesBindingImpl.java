/*
 * Maps the item_packages views into ItemPackagesBinding, with the root CardView in slot 0 and five
 * child views in slots 1 to 5. It then tags the root and keeps one dirty bit for the binding
 * framework. With no variables or observed fields, a binding pass only clears that bit.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Implementation of {@link ItemPackagesBinding} for the item_packages layout. */
public class ItemPackagesBindingImpl extends ItemPackagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgPackagePic, 1);
    sViewsWithIds.put(R.id.tvBatchName, 2);
    sViewsWithIds.put(R.id.tvPackageActualPrice, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
    // Here the slots follow the parent's parameter order, so bindings[1] to bindings[5] pass
    // straight through.
    sViewsWithIds.put(R.id.viewRound, 5);
  }

  public ItemPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root plus the five ids above, so adding an id means raising both this
    // count and the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.view.View) bindings[5]
      );
    // cardViewPackage is the root, so its layout tag is cleared through that field.
    this.cardViewPackage.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set all bits, leaving only bit 0 and scheduling the
    // first pass.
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
        // True from invalidateAll until executeBindings zeroes the flags.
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
