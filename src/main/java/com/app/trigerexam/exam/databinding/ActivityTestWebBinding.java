/*
 * Base binding for activity_test_web, which exposes no view fields. The protected constructor only
 * forwards to ViewDataBinding. The inflate and bind overloads all resolve to
 * R.layout.activity_test_web, and those without a component argument pass DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_test_web layout. */
public abstract class ActivityTestWebBinding extends ViewDataBinding {
  /**
   * With no fields to assign, construction is just the superclass call with the subclass's field
   * count.
   */
  protected ActivityTestWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<ActivityTestWebBinding>inflateInternal(inflater, R.layout.activity_test_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityTestWebBinding>inflateInternal(inflater, R.layout.activity_test_web, null, false, component);
  }

  public static ActivityTestWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from activity_test_web.
    return (ActivityTestWebBinding)bind(component, view, R.layout.activity_test_web);
  }
}
