/*
 * Exposes fragment_cart's RecyclerView, its empty-state text and the included progress bar binding
 * as public final fields, with static helpers to inflate or bind the layout. progressBar is a
 * binding, not a view, so its own views are reached through it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * inflateInternal or the library bind with R.layout.fragment_cart.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the fragment_cart layout. */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final AppCompatTextView tvNoLibrary;

  /**
   * Parameters come in alphabetical order of field name, so the included binding precedes the two
   * views.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBarBinding progressBar, RecyclerView rvLibrary, AppCompatTextView tvNoLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvLibrary = rvLibrary;
    this.tvNoLibrary = tvNoLibrary;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without a container's layout params.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the fragment_cart implementation for an existing view.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
