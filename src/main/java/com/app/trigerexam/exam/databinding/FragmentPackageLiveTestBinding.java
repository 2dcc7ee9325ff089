/*
 * Exposes the views of the fragment_package_live_test layout as typed final fields: an included
 * progress-bar binding, a RecyclerView and a text view. Each static factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with this layout id. The object handed
 * back is the concrete subclass, which has already filled these fields from the mapped views.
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

/** Binding for the fragment_package_live_test layout. */
public abstract class FragmentPackageLiveTestBinding extends ViewDataBinding {
  /**
   * A child binding for the included progress-bar layout rather than a view; its widgets are
   * reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvLiveTests;

  @NonNull
  public final AppCompatTextView tvNoTest;

  /**
   * The count tells the base class how many child objects it may observe; the concrete subclass
   * passes 1, for the progress bar.
   */
  protected FragmentPackageLiveTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarBinding progressBar, RecyclerView rvLiveTests,
      AppCompatTextView tvNoTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvLiveTests = rvLiveTests;
    this.tvNoTest = tvNoTest;
  }

  @NonNull
  public static FragmentPackageLiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the usual entry point when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageLiveTestBinding>inflateInternal(inflater, R.layout.fragment_package_live_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageLiveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageLiveTestBinding>inflateInternal(inflater, R.layout.fragment_package_live_test, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must come from this layout.
   */
  public static FragmentPackageLiveTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageLiveTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPackageLiveTestBinding)bind(component, view, R.layout.fragment_package_live_test);
  }
}
