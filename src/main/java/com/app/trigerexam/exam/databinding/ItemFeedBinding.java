/*
 * Exposes the card, image and three text views of the feed item layout as public final fields,
 * with static inflate and bind helpers to create the binding. Each overload without a component
 * argument looks up DataBindingUtil's default component. It then delegates to the deprecated
 * overload that takes one, which inflates or binds item_feed through ViewDataBinding.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_feed layout. */
public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgFeed;

  @NonNull
  public final AppCompatTextView tvFeedDate;

  @NonNull
  public final AppCompatTextView tvFeedDesc;

  @NonNull
  public final AppCompatTextView tvFeedTitle;

  /**
   * Views are stored exactly as given. The caller must pass them in this parameter order, which
   * differs from the slot order used when the tree is mapped.
   */
  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgFeed, AppCompatTextView tvFeedDate,
      AppCompatTextView tvFeedDesc, AppCompatTextView tvFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgFeed = imgFeed;
    this.tvFeedDate = tvFeedDate;
    this.tvFeedDesc = tvFeedDesc;
    this.tvFeedTitle = tvFeedTitle;
  }

  /**
   * attachToRoot true adds the new view to root. False uses root only for layout params, and a
   * null root inflates the view standalone.
   */
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feed, for instance in a list holder, and casts the
   * library's result to this type.
   */
  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
