/*
 * Fills the dashboard binding from an inflated view tree and keeps its two included bindings,
 * header and progressBar, in step with it. The static tables tell mapBindings which slot of a
 * seven-slot array each view lands in, and the private constructor casts those slots into the base
 * fields. The bitmask in mDirtyFlags records what still needs binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * the same call to both included bindings, because executeBindings sets no view values of its own.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivityDashboardBinding} for the activity_dashboard layout. */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot trace: 0 is the root DrawerLayout and 1 the LinearLayout that holds both includes. 2
    // and 5 are the header and progress-bar bindings, and 3, 4 and 6 are the views found by id,
    // which makes seven slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"layout_toolbar_header", "layout_progress_bar"},
        new int[] {2, 5},
        new int[] {R.layout.layout_toolbar_header, R.layout.layout_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.navigation, 4);
    sViewsWithIds.put(R.id.navView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the slot array that the private
    // constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding) bindings[2]
      , (com.google.android.material.navigation.NavigationView) bindings[6]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[5]
      );
    // Marks each included binding as contained in this one, so that a rebind either of them asks
    // for runs through this binding's pass.
    setContainedBinding(this.header);
    setContainedBinding(this.progressBar);
    // Clears the tags that mapBindings used to find these views. setRootTag then tags root so that
    // DataBindingUtil.getBinding(root) returns this object.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves this binding and both children dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the progress-bar binding and 1 the header; any other id returns false and
    // sets no flag.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding ProgressBar, int fieldId) {
    // Only a change reported for BR._all sets bit 0 and returns true; any other property id leaves
    // the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are zeroed under the lock before the children run, so an invalidation that arrives
    // during the pass sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(progressBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): progressBar
    flag 1 (0x2L): header
    flag 2 (0x4L): null
  flag mapping end*/
}
