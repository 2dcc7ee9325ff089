/*
 * Wraps the fragment_package_video_test layout in typed fields for an included progress-bar
 * binding, a RecyclerView and a text view. Callers obtain it through the static inflate or bind
 * methods, which pass this layout id to the base class and return the subclass that assigned the
 * fields. The three overloads without a component supply DataBindingUtil's default one and forward
 * to the deprecated variants.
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

/** Binding for the fragment_package_video_test layout. */
public abstract class FragmentPackageVideoTestBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * Its adapter and contents are set elsewhere; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvLiveVideoTest;

  @NonNull
  public final AppCompatTextView tvNoTest;

  /**
   * Parameter order here fixes the order in which the subclass must pass the mapped slots.
   */
  protected FragmentPackageVideoTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarBinding progressBar, RecyclerView rvLiveVideoTest,
      AppCompatTextView tvNoTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvLiveVideoTest = rvLiveVideoTest;
    this.tvNoTest = tvNoTest;
  }

  @NonNull
  public static FragmentPackageVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent, and the binding for
    // the inflated layout is still returned.
    return ViewDataBinding.<FragmentPackageVideoTestBinding>inflateInternal(inflater, R.layout.fragment_package_video_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageVideoTestBinding>inflateInternal(inflater, R.layout.fragment_package_video_test, null, false, component);
  }

  public static FragmentPackageVideoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageVideoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view passed in must be the root of this layout.
    return (FragmentPackageVideoTestBinding)bind(component, view, R.layout.fragment_package_video_test);
  }
}
