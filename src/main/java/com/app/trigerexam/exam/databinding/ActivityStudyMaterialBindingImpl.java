/*
 * Builds the study-material screen's binding and keeps its one include, the inner header, in step
 * with it. mapBindings fills three slots from the static tables, and the private constructor casts
 * the container and header and registers the header. A shared long of dirty bits uses 0x1 for
 * header changes and 0x2 for a full rebind. executeBindings clears it and then runs the header's
 * pending bindings.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

/** Implementation of {@link ActivityStudyMaterialBinding} for the activity_study_material layout. */
public class ActivityStudyMaterialBindingImpl extends ActivityStudyMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the header include and 2 is the container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The header is included directly under the root at slot 0.
    sIncludes.setIncludes(0,
        new String[] {"layout_inner_header"},
        new int[] {1},
        new int[] {R.layout.layout_inner_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityStudyMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityStudyMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed field, the header, which becomes local id 0.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) bindings[1]
      );
    // Registration lets header changes reach onFieldChange.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first bind, replacing the all-ones starting flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone means rebind everything, so earlier bits are overwritten.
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
    // The header can have pending work while this binding's own flags are clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is accepted and the value ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, exists; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding Header, int fieldId) {
    // Only a whole-header change (BR._all) sets bit 0x1.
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
      // Flags are reset before the header runs, so changes raised during it are recorded again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): header
    flag 1 (0x2L): null
  flag mapping end*/
}
