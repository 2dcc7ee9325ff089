/*
 * Binds activity_questionnaire, whose root ConstraintLayout holds a menu image, language spinner,
 * submit button, subject tabs and a ViewPager2, all found by id. No includes and no observed
 * fields exist, so mapBindings fills a six-slot array from the id table alone. The private
 * constructor passes the five views to ActivityQuestionnaireBinding in its parameter order rather
 * than slot order. The single dirty bit 0x1 tracks a pending rebind, which executeBindings clears
 * under the object's lock.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivityQuestionnaireBinding} for the activity_questionnaire layout. */
public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 here must match the constructor casts; for example btnSubmitTest is slot 3 and
    // is cast from bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgMenu, 1);
    sViewsWithIds.put(R.id.spinnerLang, 2);
    sViewsWithIds.put(R.id.btnSubmitTest, 3);
    sViewsWithIds.put(R.id.tabsSubject, 4);
    sViewsWithIds.put(R.id.vpQuestionContainer, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The argument order differs from slot order: bindings[3] comes first, then
    // bindings[1], 2, 4, 5.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.Spinner) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // All work starts pending; the rebind only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one flag 0x1 marks a full rebind as requested.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables; every id returns true and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole rebind; no views receive values here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
