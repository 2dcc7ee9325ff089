/*
 * Holds three text views of the fragment_score layout as typed final fields. Every static inflate
 * or bind method passes R.layout.fragment_score to the base inflation or binding call and returns
 * a binding whose fields are already filled. The no-component overloads supply DataBindingUtil's
 * default component.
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

/** Binding for the fragment_score layout. */
public abstract class FragmentScoreBinding extends ViewDataBinding {
  /**
   * Text is set from outside; the binding keeps only the view reference.
   */
  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvTopper;

  @NonNull
  public final AppCompatTextView tvYou;

  /**
   * Arguments arrive in field order, and the base class is told how many child objects to observe.
   */
  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAverage, AppCompatTextView tvTopper, AppCompatTextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAverage = tvAverage;
    this.tvTopper = tvTopper;
    this.tvYou = tvYou;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  public static FragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the cast assumes the view is the root of this layout.
   */
  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
