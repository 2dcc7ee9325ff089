/*
 * Exposes the four text views of the item_mtq_option layout as two number-and-choice pairs. Static
 * builders either inflate the layout or wrap an existing root view. All overloads end in
 * inflateInternal or bind with the item_mtq_option id, and those without a component argument fill
 * in the default DataBindingComponent.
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

import com.app.trigerexam.exam.R;

/** Binding for the item_mtq_option layout. */
public abstract class ItemMtqOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOptionChoice;

  /**
   * The second choice text, paired with tvOptionNumber2.
   */
  @NonNull
  public final AppCompatTextView tvOptionChoice2;

  @NonNull
  public final AppCompatTextView tvOptionNumber;

  @NonNull
  public final AppCompatTextView tvOptionNumber2;

  /**
   * Fields are assigned in the order given. A subclass must pass the view matching each name,
   * because all four share one type and the compiler cannot catch a swap.
   */
  protected ItemMtqOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOptionChoice, AppCompatTextView tvOptionChoice2,
      AppCompatTextView tvOptionNumber, AppCompatTextView tvOptionNumber2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionChoice = tvOptionChoice;
    this.tvOptionChoice2 = tvOptionChoice2;
    this.tvOptionNumber = tvOptionNumber;
    this.tvOptionNumber2 = tvOptionNumber2;
  }

  @NonNull
  public static ItemMtqOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and with attachToRoot true the new view is added to it as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtqOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMtqOptionBinding>inflateInternal(inflater, R.layout.item_mtq_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMtqOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtqOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ItemMtqOptionBinding>inflateInternal(inflater, R.layout.item_mtq_option, null, false, component);
  }

  public static ItemMtqOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMtqOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the framework for the binding of this view under the item_mtq_option layout and casts
    // it.
    return (ItemMtqOptionBinding)bind(component, view, R.layout.item_mtq_option);
  }
}
