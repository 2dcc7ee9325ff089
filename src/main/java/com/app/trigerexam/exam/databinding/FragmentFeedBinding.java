/*
 * Holds the views of the fragment_feed layout as public final fields and offers static factories
 * that inflate the layout or attach to an already inflated view. Each inflate and bind overload
 * ends in one ViewDataBinding call keyed by R.layout.fragment_feed. The overloads without a
 * component argument pass DataBindingUtil's default component. The constructor only stores what it
 * receives, and the subclass decides which view reaches which field.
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

/** Binding for the fragment_feed layout. */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final AppCompatTextView tvNoFeed;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBarBinding progressBar, RecyclerView rvFeeds, AppCompatTextView tvNoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvFeeds = rvFeeds;
    this.tvNoFeed = tvNoFeed;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
