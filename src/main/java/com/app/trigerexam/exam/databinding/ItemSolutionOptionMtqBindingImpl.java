/*
 * Finds the item_solution_option_mtq views by id and hands them to ItemSolutionOptionMtqBinding.
 * No variables are bound, so the views are never written. A static table maps each view id to a
 * slot in a seven-entry array that mapBindings fills, with the root in slot 0. The single dirty
 * bit records only whether a rebind is pending: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public class ItemSolutionOptionMtqBindingImpl extends ItemSolutionOptionMtqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 6 cover the named views and slot 0 is the root, hence the count of 7 in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.tvOptionNumber, 2);
    sViewsWithIds.put(R.id.tvOptionChoice, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.tvOptionNumber2, 5);
    sViewsWithIds.put(R.id.tvOptionChoice2, 6);
  }

  public ItemSolutionOptionMtqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSolutionOptionMtqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter order, not the slot order. For example, tvOptionChoice2 is
    // bindings[6] and view2 is bindings[4].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    // llOption is bindings[0], the root; its tag is cleared before setRootTag stores this binding
    // on it.
    this.llOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used, and any non-zero value counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view values exist to write, so the pass only marks the binding as up to date.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
