/*
 * Gives typed entry points for course_package_layout. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads cast the binding the library finds
 * or makes for an existing view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms that take one.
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

/** Binding for the course_package_layout layout. */
public abstract class CoursePackageLayoutBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so a subclass passes only the binding component, the root and its local
   * field count.
   */
  protected CoursePackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CoursePackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePackageLayoutBinding>inflateInternal(inflater, R.layout.course_package_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePackageLayoutBinding>inflateInternal(inflater, R.layout.course_package_layout, null, false, component);
  }

  public static CoursePackageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePackageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the implementation for course_package_layout; the cast
    // then narrows the result to this type.
    return (CoursePackageLayoutBinding)bind(component, view, R.layout.course_package_layout);
  }
}
