/*
 * Gives typed access to the test list layout: an ExpandableListView, a text view and an included
 * progress layout held as its own LayoutProgressBarBinding. The binding is made by inflating
 * R.layout.package_test_fragment, with a parent container or detached, or by binding a view
 * already inflated from it. Shorter overloads supply the default binding component and forward to
 * the overloads that name the layout.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class PackageTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * A nested binding, not a view: the spinner is reached as progressBar.progressBar and the
   * message as progressBar.tvProgressMsg.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvNoTest;

  /**
   * The subclass passes the list first, then the nested binding, then the text view; this order
   * differs from PackageSubjectFragmentBinding, where the nested binding comes first.
   */
  protected PackageTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView, LayoutProgressBarBinding progressBar,
      AppCompatTextView tvNoTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.progressBar = progressBar;
    this.tvNoTest = tvNoTest;
  }

  @NonNull
  public static PackageTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageTestFragmentBinding>inflateInternal(inflater, R.layout.package_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PackageTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackageTestFragmentBinding>inflateInternal(inflater, R.layout.package_test_fragment, null, false, component);
  }

  public static PackageTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static PackageTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under the package_test_fragment layout id and casts the result to this type.
    return (PackageTestFragmentBinding)bind(component, view, R.layout.package_test_fragment);
  }
}
