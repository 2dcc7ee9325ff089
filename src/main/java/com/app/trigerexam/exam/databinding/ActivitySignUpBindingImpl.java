/*
 * Builds the sign-up screen's binding over an inflated view tree and keeps its single include, the
 * progress bar, in step with it. The public constructor lets mapBindings fill a 17-slot array from
 * the static include and id tables. The private constructor casts the slots into the parent's
 * fields in parameter order and registers the include. A dirty-bit long is shared by
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings: bit 0x1 marks the include
 * and bit 0x2 marks a full rebind.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivitySignUpBinding} for the activity_sign_up layout. */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 slots: 0 is the root, 1 to 15 are the views found by id, and 16 is the progress-bar
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits under the root at slot 0, and the name, slot and layout arrays must stay
    // aligned.
    sIncludes.setIncludes(0,
        new String[] {"layout_progress_bar"},
        new int[] {16},
        new int[] {R.layout.layout_progress_bar});
    // Ids are put in layout order but read back in parameter order; for example, btnCreateAccount
    // is stored at slot 14 and comes first in the constructor as bindings[14].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgProfile, 1);
    sViewsWithIds.put(R.id.edtFirstName, 2);
    sViewsWithIds.put(R.id.edtLastName, 3);
    sViewsWithIds.put(R.id.edtMobileNumber, 4);
    sViewsWithIds.put(R.id.edtEmailAddress, 5);
    sViewsWithIds.put(R.id.edtPassword, 6);
    sViewsWithIds.put(R.id.edtConfirmPassword, 7);
    sViewsWithIds.put(R.id.edtCountry, 8);
    sViewsWithIds.put(R.id.edtCity, 9);
    sViewsWithIds.put(R.id.edtDesignation, 10);
    sViewsWithIds.put(R.id.edtDivision, 11);
    sViewsWithIds.put(R.id.edtStation, 12);
    sViewsWithIds.put(R.id.edtZone, 13);
    sViewsWithIds.put(R.id.btnCreateAccount, 14);
    sViewsWithIds.put(R.id.tvSignIn, 15);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed-field count, covering only the include. Slots are passed in the
    // parent's parameter order, for example bindings[9] (edtCity) second and bindings[7]
    // (edtConfirmPassword) third.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (com.hbb20.CountryCodePicker) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      );
    // Without this the include's changes would not reach onFieldChange.
    setContainedBinding(this.layoutProgressBar);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first bind, narrowing the all-ones starting flags to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, the full-rebind bit, which makes any earlier bits redundant.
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
    // The include can still have pending work when this binding's own flags are zero.
    if (layoutProgressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so that both follow one lifecycle.
    layoutProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the progress-bar include, exists; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding LayoutProgressBar, int fieldId) {
    // Only a whole-include change (BR._all) sets bit 0x1; other field ids return false.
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
      // Clearing before running the include means a change raised during execution is recorded
      // again rather than lost.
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
