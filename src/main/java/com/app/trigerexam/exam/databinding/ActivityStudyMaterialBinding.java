/*
 * Declares the study-material screen's binding: a FrameLayout container and the included
 * inner-header binding. Static factories inflate activity_study_material, or bind a view built
 * from it, with DataBindingUtil's default component unless a component is given; the subclass
 * fills both fields at construction.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_study_material layout. */
public abstract class ActivityStudyMaterialBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout slot in the layout, exposed for other code to place content in.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Binding of the included header layout, not a view.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  /**
   * The subclass passes the container and header taken from their mapped slots in this order.
   */
  protected ActivityStudyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutInnerHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ActivityStudyMaterialBinding>inflateInternal(inflater, R.layout.activity_study_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached.
    return ViewDataBinding.<ActivityStudyMaterialBinding>inflateInternal(inflater, R.layout.activity_study_material, null, false, component);
  }

  public static ActivityStudyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_study_material tree for the cast to hold.
    return (ActivityStudyMaterialBinding)bind(component, view, R.layout.activity_study_material);
  }
}
