/*
 * Binds the layout_inner_header_package layout, which exposes the same three field names as
 * LayoutInnerHeaderBinding but with a LinearLayout as headerBackground. Static inflate overloads
 * create a new tree, optionally attached to a parent, and bind wraps one that already exists. All
 * of them end in ViewDataBinding with R.layout.layout_inner_header_package and the default
 * component unless another is passed.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class LayoutInnerHeaderPackageBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, unlike the ConstraintLayout field of the same name in
   * LayoutInnerHeaderBinding, so code that casts it or sets layout params must not assume one type
   * for both.
   */
  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final AppCompatImageView imgBackButton;

  @NonNull
  public final AppCompatTextView tvPackageName;

  protected LayoutInnerHeaderPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerBackground, AppCompatImageView imgBackButton,
      AppCompatTextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.imgBackButton = imgBackButton;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static LayoutInnerHeaderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInnerHeaderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInnerHeaderPackageBinding>inflateInternal(inflater, R.layout.layout_inner_header_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInnerHeaderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInnerHeaderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is passed.
    return ViewDataBinding.<LayoutInnerHeaderPackageBinding>inflateInternal(inflater, R.layout.layout_inner_header_package, null, false, component);
  }

  /**
   * Wraps an existing view of this layout.
   */
  public static LayoutInnerHeaderPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInnerHeaderPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInnerHeaderPackageBinding)bind(component, view, R.layout.layout_inner_header_package);
  }
}
