/*
 * Exposes the three text views of the fragment_follower layout as public final fields, plus static
 * factories that inflate the layout or bind an existing view. All factories funnel into
 * ViewDataBinding with R.layout.fragment_follower, and overloads lacking a component use
 * DataBindingUtil's default one. The constructor only stores the views handed to it, and the
 * subclass chooses which view fills which field.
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

/** Binding for the fragment_follower layout. */
public abstract class FragmentFollowerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvTopper;

  @NonNull
  public final AppCompatTextView tvYou;

  protected FragmentFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAverage, AppCompatTextView tvTopper, AppCompatTextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAverage = tvAverage;
    this.tvTopper = tvTopper;
    this.tvYou = tvYou;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; whether the result is attached to root follows the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, null, false, component);
  }

  public static FragmentFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (FragmentFollowerBinding)bind(component, view, R.layout.fragment_follower);
  }
}
