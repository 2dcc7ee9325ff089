/*
 * Exposes the two named views of the item_mtq_ans layout, a LinearLayout and a text view. Static
 * methods build the binding either by inflating that layout or by wrapping an already inflated
 * root view. Every overload resolves to inflateInternal or bind with the item_mtq_ans id, and
 * fills in the default DataBindingComponent when none is given.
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

/** Binding for the item_mtq_ans layout. */
public abstract class ItemMtqAnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final AppCompatTextView tvOptionNumber;

  /**
   * Subclasses pass the views they located; the local field count tells the base class how many
   * observable fields it must track.
   */
  protected ItemMtqAnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAnswers, AppCompatTextView tvOptionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnswers = llAnswers;
    this.tvOptionNumber = tvOptionNumber;
  }

  @NonNull
  public static ItemMtqAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and with attachToRoot true the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtqAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMtqAnsBinding>inflateInternal(inflater, R.layout.item_mtq_ans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMtqAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtqAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemMtqAnsBinding>inflateInternal(inflater, R.layout.item_mtq_ans, null, false, component);
  }

  public static ItemMtqAnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMtqAnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this view and the item_mtq_ans layout id to this type.
    return (ItemMtqAnsBinding)bind(component, view, R.layout.item_mtq_ans);
  }
}
