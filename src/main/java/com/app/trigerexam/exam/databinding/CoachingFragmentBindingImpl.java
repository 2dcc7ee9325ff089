/*
 * Connects the coaching_fragment layout to its binding object. A 17-slot table puts the root
 * FrameLayout at slot 0, fifteen ID'd views at slots 1 to 15, and the included progress bar
 * binding at slot 16, and the constructor passes all of them to the base class. The progress bar
 * is the only observed child. Its changes set bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears both before rebinding that child.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link CoachingFragmentBinding} for the coaching_fragment layout. */
public class CoachingFragmentBindingImpl extends CoachingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size must equal the 17 given to mapBindings, since slot 16 is the highest index used.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Index 0 means the progress bar include sits directly under the root FrameLayout.
    sIncludes.setIncludes(0,
        new String[] {"layout_progress_bar"},
        new int[] {16},
        new int[] {R.layout.layout_progress_bar});
    // Fills slots 1 to 15 with the views found by ID, from the sliding panel and banner pager
    // through the verification views to the group.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slidingUp, 1);
    sViewsWithIds.put(R.id.vpBanners, 2);
    sViewsWithIds.put(R.id.rvCoaching, 3);
    sViewsWithIds.put(R.id.tvSelectedCourseName, 4);
    sViewsWithIds.put(R.id.rvPackages, 5);
    sViewsWithIds.put(R.id.tvNoPackage, 6);
    sViewsWithIds.put(R.id.tvYourCoursesName, 7);
    sViewsWithIds.put(R.id.rvPurchasedPackages, 8);
    sViewsWithIds.put(R.id.bottomViewCard, 9);
    sViewsWithIds.put(R.id.imgClose, 10);
    sViewsWithIds.put(R.id.viewNotVerified, 11);
    sViewsWithIds.put(R.id.tvTxtMobileNotVerified, 12);
    sViewsWithIds.put(R.id.btnVerify, 13);
    sViewsWithIds.put(R.id.btnCancel, 14);
    sViewsWithIds.put(R.id.groupVerifyMobile, 15);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CoachingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CoachingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the progress bar. The casts follow the base constructor's
    // parameter order, not slot order: the first argument is slot 9 (bottomViewCard) and the last
    // is slot 2 (vpBanners).
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      , (androidx.appcompat.widget.AppCompatButton) bindings[13]
      , (androidx.constraintlayout.widget.Group) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (android.view.View) bindings[11]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    // Only the progress bar is an included binding here, so it is the single child registered for
    // change reports.
    setContainedBinding(this.layoutProgressBar);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's lookup tag, after which setRootTag ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This overwrites the all-ones start value of the dirty field with 0x2 and requests the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the whole-layout bit here, because bit 0x1 belongs to the progress bar.
      mDirtyFlags = 0x2L;
    }
    layoutProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside the lock; a pending progress bar binding makes this binding
    // pending too.
    if (layoutProgressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id gets true and the value is discarded.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, which is the progress bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding LayoutProgressBar, int fieldId) {
    // Marks bit 0x1 only for a whole-object change; finer field ids are ignored.
    if (fieldId == BR._all) {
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
      // Clears both bits before the child runs, so a report made during its execution marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutProgressBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): layoutProgressBar
    flag 1 (0x2L): null
  flag mapping end*/
}
