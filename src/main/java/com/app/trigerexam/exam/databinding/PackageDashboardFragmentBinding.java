/*
 * Exposes the package dashboard layout's FrameLayout container and its TabLayout, and builds the
 * binding by inflating R.layout.package_dashboard_fragment or by binding a view already inflated
 * from it. Each shorter inflate or bind overload supplies the default binding component and
 * forwards to the overload that names the layout. A fragment can therefore inflate with its
 * container and attachToRoot, inflate detached, or bind an existing root.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Holds two plain view references and no nested binding; both are final and set once in the
 * constructor.
 */
public abstract class PackageDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TabLayout tlDate;

  protected PackageDashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dateContainer, TabLayout tlDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.tlDate = tlDate;
  }

  @NonNull
  public static PackageDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the container is passed with attachToRoot false, it only shapes the layout params and
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageDashboardFragmentBinding>inflateInternal(inflater, R.layout.package_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PackageDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackageDashboardFragmentBinding>inflateInternal(inflater, R.layout.package_dashboard_fragment, null, false, component);
  }

  public static PackageDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static PackageDashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view under the dashboard layout id to this type.
    return (PackageDashboardFragmentBinding)bind(component, view, R.layout.package_dashboard_fragment);
  }
}
