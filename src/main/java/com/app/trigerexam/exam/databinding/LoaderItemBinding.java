/*
 * Wraps the single ProgressBar of the loader item layout and creates that wrapper either by
 * inflating R.layout.loader_item or by binding a view that was already inflated from it. The
 * shorter inflate and bind overloads add the default binding component and forward to their longer
 * forms, which pass the layout id to ViewDataBinding.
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
 * Only one view reference is held, and a concrete subclass supplies it through the constructor.
 */
public abstract class LoaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater take layout params from it, while attachToRoot false
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderItemBinding>inflateInternal(inflater, R.layout.loader_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoaderItemBinding>inflateInternal(inflater, R.layout.loader_item, null, false, component);
  }

  public static LoaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LoaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under R.layout.loader_item and casts the result to this type.
    return (LoaderItemBinding)bind(component, view, R.layout.loader_item);
  }
}
