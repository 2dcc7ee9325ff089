/*
 * Connects the activity_test layout to its binding object. mapBindings places the root, the
 * included inner header and progress bar, and three ID'd views into six slots, and the constructor
 * passes them to the base class. A single dirty-bit long records which included binding changed.
 * onFieldChange feeds it, invalidateAll resets it to the whole-layout bit, and executeBindings
 * clears it and then rebinds header followed by progressBar.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivityTestBinding} for the activity_test layout. */
public class ActivityTestBindingImpl extends ActivityTestBinding {

  /**
   * Slot plan: 0 holds the root ConstraintLayout, and 1 and 5 hold the header and progress bar
   * includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This size must equal the 6 passed to mapBindings so that every index used below fits.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_inner_header", "layout_progress_bar"},
        new int[] {1, 5},
        new int[] {R.layout.layout_inner_header, R.layout.layout_progress_bar});
    // Slots 2, 3 and 4 are the description text, the instruction text and the begin button, in
    // that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTestDescription, 2);
    sViewsWithIds.put(R.id.tvTestInstruction, 3);
    sViewsWithIds.put(R.id.btnBeginTest, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields, one per include. The casts pick slots in the base constructor's
    // parameter order, so the first argument is slot 4 (the button) and the last is slot 3.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) bindings[1]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Makes the included bindings report to this one, so their changes arrive at onFieldChange as
    // local fields 0 and 1.
    setContainedBinding(this.header);
    setContainedBinding(this.progressBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the lookup tag on the root before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the dirty-flag field has been initialized, so the start value of all ones becomes
    // 0x4 here and a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the whole-layout bit is set. Each child tracks its own invalidation through the calls
      // that follow.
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
    // A child with pending work counts as pending for this binding too, even when this binding's
    // own flags are 0.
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
    // No variables are defined for this layout, so any id is accepted and nothing is stored.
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
    // Case 0 is the progress bar and case 1 the inner header; unknown ids fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding ProgressBar, int fieldId) {
    // Only BR._all is acted on, setting bit 0x1; any narrower field id leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding Header, int fieldId) {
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
      // Clearing first means a notification arriving while the children execute sets a new bit
      // instead of being lost.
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
