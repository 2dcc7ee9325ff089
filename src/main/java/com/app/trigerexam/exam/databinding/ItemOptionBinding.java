/*
 * Exposes the item_option layout's LinearLayout and its number and choice text views. Static
 * builders inflate the layout or wrap an existing root. Each overload ends in inflateInternal or
 * bind with the item_option id, using the default DataBindingComponent when none is passed.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_option layout. */
public abstract class ItemOptionBinding extends ViewDataBinding {
  /**
   * In ItemOptionBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvOptionChoice;

  @NonNull
  public final AppCompatTextView tvOptionNumber;

  /**
   * The two text views share a type, so callers must match choice and number to the parameter
   * names.
   */
  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOption, AppCompatTextView tvOptionChoice, AppCompatTextView tvOptionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.tvOptionChoice = tvOptionChoice;
    this.tvOptionNumber = tvOptionNumber;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no container layout params.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this view under the item_option layout.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
