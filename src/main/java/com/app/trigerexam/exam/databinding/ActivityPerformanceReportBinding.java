/*
 * Abstract binding for the activity_performance_report layout; it exposes no view fields, so it
 * only supplies the inflate and bind entry points for R.layout.activity_performance_report.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking overload, which does the work.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_performance_report layout. */
public abstract class ActivityPerformanceReportBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the subclass passes 0 local fields, as there is nothing to
   * observe.
   */
  protected ActivityPerformanceReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object.
    return ViewDataBinding.<ActivityPerformanceReportBinding>inflateInternal(inflater, R.layout.activity_performance_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityPerformanceReportBinding>inflateInternal(inflater, R.layout.activity_performance_report, null, false, component);
  }

  public static ActivityPerformanceReportBinding bind(@NonNull View view) {
    // Wraps an existing view; it must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base bind resolves for this view and layout id.
    return (ActivityPerformanceReportBinding)bind(component, view, R.layout.activity_performance_report);
  }
}
