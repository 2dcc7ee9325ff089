/*
 * Declares the solutions screen's binding: the included header and progress-bar bindings, a
 * language spinner, a subject tab strip and a ViewPager2 for the questions. It also provides
 * static factories. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated overloads, which inflate or bind against the activity_solutions layout.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.trigerexam.exam.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for the activity_solutions layout. */
public abstract class ActivitySolutionsBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, not a plain view.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final Spinner spinnerLang;

  @NonNull
  public final TabLayout tabsSubject;

  @NonNull
  public final ViewPager2 vpQuestionContainer;

  /**
   * Argument order must match the subclass call, which takes each argument from its mapped slot.
   */
  protected ActivitySolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInnerHeaderBinding header, LayoutProgressBarBinding progressBar, Spinner spinnerLang,
      TabLayout tabsSubject, ViewPager2 vpQuestionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.spinnerLang = spinnerLang;
    this.tabsSubject = tabsSubject;
    this.vpQuestionContainer = vpQuestionContainer;
  }

  @NonNull
  public static ActivitySolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionsBinding>inflateInternal(inflater, R.layout.activity_solutions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivitySolutionsBinding>inflateInternal(inflater, R.layout.activity_solutions, null, false, component);
  }

  public static ActivitySolutionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolutionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_solutions tree for the cast to this type to hold.
    return (ActivitySolutionsBinding)bind(component, view, R.layout.activity_solutions);
  }
}
