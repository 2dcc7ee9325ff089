/*
 * Binding for the fragment_question_solution layout, which exposes no views as fields and holds no
 * variables, so it serves to inflate or attach the layout and give access to its root. The static
 * factories pass this layout id to inflateInternal or the base bind, and the no-component
 * overloads fill in DataBindingUtil's default component.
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

/** Binding for the fragment_question_solution layout. */
public abstract class FragmentQuestionSolutionBinding extends ViewDataBinding {
  /**
   * There are no field references to store; only the base state is set up.
   */
  protected FragmentQuestionSolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionSolutionBinding>inflateInternal(inflater, R.layout.fragment_question_solution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<FragmentQuestionSolutionBinding>inflateInternal(inflater, R.layout.fragment_question_solution, null, false, component);
  }

  public static FragmentQuestionSolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the cast expects the view to be this layout's
   * root.
   */
  @Deprecated
  public static FragmentQuestionSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionSolutionBinding)bind(component, view, R.layout.fragment_question_solution);
  }
}
