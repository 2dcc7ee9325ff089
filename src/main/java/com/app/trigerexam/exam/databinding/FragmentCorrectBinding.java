/*
 * Exposes the three text views of fragment_correct, tvAverage, tvTopper and tvYou, as public final
 * fields alongside static helpers to inflate or bind that layout. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms, which
 * pass R.layout.fragment_correct to inflateInternal or the library bind.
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

/** Binding for the fragment_correct layout. */
public abstract class FragmentCorrectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvTopper;

  @NonNull
  public final AppCompatTextView tvYou;

  /**
   * Each field is assigned once from a view the implementation located, so it keeps pointing at
   * that view.
   */
  protected FragmentCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAverage, AppCompatTextView tvTopper, AppCompatTextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAverage = tvAverage;
    this.tvTopper = tvTopper;
    this.tvYou = tvYou;
  }

  @NonNull
  public static FragmentCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<FragmentCorrectBinding>inflateInternal(inflater, R.layout.fragment_correct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root attached to nothing.
    return ViewDataBinding.<FragmentCorrectBinding>inflateInternal(inflater, R.layout.fragment_correct, null, false, component);
  }

  public static FragmentCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to create for a view from
    // fragment_correct.
    return (FragmentCorrectBinding)bind(component, view, R.layout.fragment_correct);
  }
}
