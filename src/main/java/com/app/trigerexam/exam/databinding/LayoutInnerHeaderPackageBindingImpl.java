/*
 * Concrete binding for layout_inner_header_package with no variables to bind: it finds the root
 * and two id-mapped views once, then only tracks a dirty flag. The constructor maps the view tree,
 * wires the slots into the base fields, swaps the root's layout tag for the binding and schedules
 * a first pass. executeBindings only clears the flag.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * An Implementer of {@link LayoutInnerHeaderPackageBinding}
 */
public class LayoutInnerHeaderPackageBindingImpl extends LayoutInnerHeaderPackageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * imgBackButton is slot 1 and tvPackageName is slot 2; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBackButton, 1);
    sViewsWithIds.put(R.id.tvPackageName, 2);
  }
  
    private long mDirtyFlags = -1;
  
  public LayoutInnerHeaderPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is the root plus two mapped views, which mapBindings returns in slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private LayoutInnerHeaderPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

      // Clears the tag that mapBindings read; setRootTag then stores this binding on the root.
      this.headerBackground.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so finishing a pass only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
