/*
 * Builds the package screen binding from an inflated tree. A single mapBindings pass fills four
 * slots, which become the parent's header, tab and pager fields. The layout has no variables, so
 * the only rebinding work is forwarding to the included header binding. One long of dirty bits,
 * guarded by the instance lock, tracks whether that work is pending.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public class ActivityPackageBindingImpl extends ActivityPackageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root, 1 the included header binding, 2 the tab layout and 3
    // the view pager. The include is registered under slot 0, with its binding placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_inner_header_package"},
        new int[] {1},
        new int[] {R.layout.layout_inner_header_package});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tlPackageType, 2);
    sViewsWithIds.put(R.id.packageContainer, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are the header from slot 1, the pager from slot 3 and the tabs from slot 2,
    // matching the parent's alphabetical parameters. The 1 is the count of observed fields.
    super(bindingComponent, root, 1
      , (com.app.trigerexam.exam.databinding.LayoutInnerHeaderPackageBinding) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      );
    // Makes this binding the container of the header, so the header's rebind requests pass through
    // it.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, the invalidate-all bit, then invalidates the header, whose dirty state is
        // kept separately.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A header with pending work makes this binding pending too.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutInnerHeaderPackageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutInnerHeaderPackageBinding Header, int fieldId) {
    // Field id 0 from the header sets flag 0 and asks for a rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's own flags have been cleared.
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
