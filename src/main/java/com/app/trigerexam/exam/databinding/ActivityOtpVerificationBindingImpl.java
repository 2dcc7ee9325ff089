/*
 * Concrete binding for the OTP verification screen. At construction it walks the inflated tree
 * once, puts the root, the included progress bar binding and each view with an id into a 19-slot
 * array, and hands them to the parent's fields. The layout has no variables, so rebinding only
 * forwards work to the included progress bar binding. A long of dirty bits records whether
 * anything is pending; invalidateAll, change callbacks from the child and executeBindings set and
 * clear it under the instance lock.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count of 19 matches the mapBindings array: slot 0 is the root, slot 1 is the include and
    // slots 2 to 18 are views with ids. setIncludes(0, ...) registers the include under the view
    // in slot 0 and places its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"layout_progress_bar"},
        new int[] {1},
        new int[] {R.layout.layout_progress_bar});
    // Maps each view id to its array slot. For example, R.id.btnVerifyOtp goes to slot 16, which
    // the private constructor casts to AppCompatButton for the btnVerifyOtp field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBackButton, 2);
    sViewsWithIds.put(R.id.imgOtp, 3);
    sViewsWithIds.put(R.id.tvTxtOtp, 4);
    sViewsWithIds.put(R.id.tvDescOtp, 5);
    sViewsWithIds.put(R.id.tvOtpPhone, 6);
    sViewsWithIds.put(R.id.editText, 7);
    sViewsWithIds.put(R.id.editText2, 8);
    sViewsWithIds.put(R.id.editText3, 9);
    sViewsWithIds.put(R.id.editText4, 10);
    sViewsWithIds.put(R.id.editText5, 11);
    sViewsWithIds.put(R.id.editText6, 12);
    sViewsWithIds.put(R.id.tvOtpTimer, 13);
    sViewsWithIds.put(R.id.tvNotReceivedOtp, 14);
    sViewsWithIds.put(R.id.tvResentOtp, 15);
    sViewsWithIds.put(R.id.btnVerifyOtp, 16);
    sViewsWithIds.put(R.id.tvProceedWithoutOtp, 17);
    sViewsWithIds.put(R.id.groupResendOtp, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must run before the private constructor, because the super call needs the filled
    // array for its arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for the single observed child binding. Each cast assumes its
    // slot holds the view type the layout declares.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[16]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
      , (androidx.constraintlayout.widget.Group) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Makes this binding the container of the progress bar binding, so rebind requests from the
    // child are routed through this binding.
    setContainedBinding(this.layoutProgressBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that was left on the root after it served the lookup; setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the invalidate-all bit. It is distinct from 0x1, which only records a
        // change reported by the progress bar binding.
        mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty state, so it must be invalidated as well or it would keep
    // stale bindings.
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
    // Pending work in the child counts as pending here, because executeBindings forwards to it.
    if (layoutProgressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    layoutProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the only observed field, the progress bar binding; any other id reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding LayoutProgressBar, int fieldId) {
    // Only fieldId 0 counts as a change. It sets flag 0, and returning true tells the base class a
    // rebind is needed.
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
        // Flags are cleared before the child runs, so a change that arrives while the child is
        // binding sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutProgressBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutProgressBar
      flag 1 (0x2L): null
    flag mapping end*/
}
