/*
 * Binds the ProgressBar of the grid loader layout. The binding is created either by inflating
 * R.layout.loader_item_grid, with or without a parent container, or by attaching to a view already
 * inflated from that layout. Each shorter overload forwards with the default binding component
 * filled in, so the layout id appears only in the inflateInternal and bind calls.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * Holds exactly one view, which the concrete subclass passes to the constructor along with the
 * root view and its local field count.
 */
public abstract class LoaderItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoaderItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoaderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderItemGridBinding>inflateInternal(inflater, R.layout.loader_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and leaves the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoaderItemGridBinding>inflateInternal(inflater, R.layout.loader_item_grid, null, false, component);
  }

  public static LoaderItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LoaderItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null, and the cast expects a binding produced for this layout.
    return (LoaderItemGridBinding)bind(component, view, R.layout.loader_item_grid);
  }
}
