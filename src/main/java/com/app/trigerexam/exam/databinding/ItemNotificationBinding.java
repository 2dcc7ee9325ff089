/*
 * Exposes the card and the two text views of the item_notification layout. Static builders inflate
 * that layout or wrap an already inflated root. Every overload ends in inflateInternal or bind
 * with the item_notification id, and those without a component argument use the default
 * DataBindingComponent.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_notification layout. */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * The root of the layout, not a child view, as ItemNotificationBindingImpl maps it from slot 0.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Body text; the title is the other text view below.
   */
  @NonNull
  public final AppCompatTextView tvNoNotificationText;

  @NonNull
  public final AppCompatTextView tvNoNotificationTitle;

  /**
   * Both text views share a type, so the caller must pass the text view before the title view,
   * matching the parameter names.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView tvNoNotificationText,
      AppCompatTextView tvNoNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvNoNotificationText = tvNoNotificationText;
    this.tvNoNotificationTitle = tvNoNotificationTitle;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the framework's binding for this view under the item_notification layout, cast to
    // this type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
