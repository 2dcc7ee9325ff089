/*
 * Typed binding for fragment_web_question_solution that exposes a single WebView as a final field,
 * set once by the subclass constructor. Static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_web_question_solution. The bind overloads
 * wrap an already inflated view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the fragment_web_question_solution layout. */
public abstract class FragmentWebQuestionSolutionBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount sizes the observed-object slots; the implementation passes 0.
   */
  protected FragmentWebQuestionSolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML and the binding type that comes back.
    return ViewDataBinding.<FragmentWebQuestionSolutionBinding>inflateInternal(inflater, R.layout.fragment_web_question_solution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebQuestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebQuestionSolutionBinding>inflateInternal(inflater, R.layout.fragment_web_question_solution, null, false, component);
  }

  public static FragmentWebQuestionSolutionBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_web_question_solution.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebQuestionSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this type.
    return (FragmentWebQuestionSolutionBinding)bind(component, view, R.layout.fragment_web_question_solution);
  }
}
