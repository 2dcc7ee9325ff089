/*
 * Binds the activity_package_details layout. mapBindings fills an 18-slot array: slot 0 is the
 * root ConstraintLayout, slots 1 and 17 the header and progress-bar includes, and slots 2 to 16
 * the buttons, image, list, text views and separator found by id. The private constructor passes
 * these to ActivityPackageDetailsBinding in its parameter order, which differs from slot order, so
 * each cast must stay paired with its index. mDirtyFlags, guarded by this object's lock, records
 * include changes and full invalidations. executeBindings only clears it and runs the two
 * includes.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivityPackageDetailsBinding} for the activity_package_details layout. */
public class ActivityPackageDetailsBindingImpl extends ActivityPackageDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots cover the root, the two includes and the fifteen id-tagged views; the count
    // must equal the number passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Header goes to slot 1 and progress bar to slot 17, matching the bindings[1] and bindings[17]
    // casts below.
    sIncludes.setIncludes(0,
        new String[] {"layout_inner_header", "layout_progress_bar"},
        new int[] {1, 17},
        new int[] {R.layout.layout_inner_header, R.layout.layout_progress_bar});
    // Each id is assigned its own slot from 2 to 16; changing a slot here means changing the
    // matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCourse, 2);
    sViewsWithIds.put(R.id.tvPackageName, 3);
    sViewsWithIds.put(R.id.tvCourseName, 4);
    sViewsWithIds.put(R.id.tvCoursePrice, 5);
    sViewsWithIds.put(R.id.tvPackageActualPrice, 6);
    sViewsWithIds.put(R.id.viewSeperator, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.tvCourseDesc, 9);
    sViewsWithIds.put(R.id.rvSelectCourse, 10);
    sViewsWithIds.put(R.id.btnCourseVideos, 11);
    sViewsWithIds.put(R.id.btnCoursePdf, 12);
    sViewsWithIds.put(R.id.btnCourseTests, 13);
    sViewsWithIds.put(R.id.btnWhatsapp, 14);
    sViewsWithIds.put(R.id.btnCourseBuy, 15);
    sViewsWithIds.put(R.id.btnCourseOpen, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and places each included binding and id-tagged
    // view into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: 0 for progressBar and 1 for header. Example of
    // the reordering: bindings[15], the btnCourseBuy slot, is the first button argument, while
    // bindings[11], btnCourseVideos, is the fifth.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[15]
      , (androidx.appcompat.widget.AppCompatButton) bindings[16]
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (androidx.appcompat.widget.AppCompatButton) bindings[13]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      , (com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.skyhope.showmoretextview.ShowMoreTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.view.View) bindings[7]
      );
    // Registers both includes as contained bindings so this binding's executeBindings runs them.
    setContainedBinding(this.header);
    setContainedBinding(this.progressBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's marker tag is cleared and replaced by this binding via setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with all work pending so the first frame executes both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets to only the full-invalidate bit 0x4, dropping any include bits already set.
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when any own bit is set or either include still has work; the includes are checked
    // outside the lock.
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
    // The layout has no variables; any id returns true and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base class receives the owner first, then both includes receive the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0 and 1 follow the local field numbers given to the constructor; anything else returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding ProgressBar, int fieldId) {
    // Only BR._all marks the progress-bar bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding Header, int fieldId) {
    // Only BR._all marks the header bit 0x2.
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
    synchronized(this) {
      // Cleared first so changes raised while the includes execute leave a new bit set.
      mDirtyFlags = 0;
    }
    // Header runs before progressBar.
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
