/*
 * Gives typed access to the ProgressBar in the full-span loader layout and produces the binding by
 * inflating R.layout.loader_item_full_span or by attaching to a view already inflated from it.
 * Calls flow from the shorter overloads, which supply the default binding component, to the ones
 * that hand the layout id to ViewDataBinding.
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
 * The progressBar reference is final, so it is set once by the subclass constructor and never
 * replaced.
 */
public abstract class LoaderItemFullSpanBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoaderItemFullSpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoaderItemFullSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root view still has no parent and the caller adds it;
    // with true it is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemFullSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderItemFullSpanBinding>inflateInternal(inflater, R.layout.loader_item_full_span, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderItemFullSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoaderItemFullSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<LoaderItemFullSpanBinding>inflateInternal(inflater, R.layout.loader_item_full_span, null, false, component);
  }

  public static LoaderItemFullSpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LoaderItemFullSpanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderItemFullSpanBinding)bind(component, view, R.layout.loader_item_full_span);
  }
}
