/*
 * Gives typed access to the package screen's TabLayout, its ViewPager and the binding of the
 * included inner header layout. The inflate methods build a new tree from activity_package, and
 * the bind methods wrap a tree that already exists. The overloads without a component supply the
 * default component from DataBindingUtil and delegate to the versions that take an Object
 * component.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.trigerexam.exam.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPackageBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutInnerHeaderPackageBinding header;

  @NonNull
  public final ViewPager packageContainer;

  @NonNull
  public final TabLayout tlPackageType;

  /**
   * The parameters follow the field names alphabetically, not the slot order the concrete subclass
   * uses when it fills them.
   */
  protected ActivityPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInnerHeaderPackageBinding header, ViewPager packageContainer, TabLayout tlPackageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.packageContainer = packageContainer;
    this.tlPackageType = tlPackageType;
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, null, false, component);
  }

  public static ActivityPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class finds or builds for the view.
    return (ActivityPackageBinding)bind(component, view, R.layout.activity_package);
  }
}
