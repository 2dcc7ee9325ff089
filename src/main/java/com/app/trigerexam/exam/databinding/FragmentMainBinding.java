/*
 * Holds the ten members of the fragment_main layout as public final fields: three buttons, an
 * image view, three text views, a RecyclerView, the ConstraintLayout root and an included
 * progress-bar binding. Static factories inflate the layout or bind an existing view, each ending
 * in a ViewDataBinding call keyed by R.layout.fragment_main, with DataBindingUtil's default
 * component when none is passed. The constructor only stores the views in its parameter order, so
 * callers must pass them in exactly that order; the subclass does so from its slot array.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the fragment_main layout. */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnMarkAndNext;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView imgClearAnswer;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final AppCompatTextView tvQuestionAllowedToComplete;

  @NonNull
  public final AppCompatTextView tvSubjectTimeLeft;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnMarkAndNext, AppCompatButton btnNext,
      AppCompatImageView imgClearAnswer, LayoutProgressBarBinding progressBar,
      ConstraintLayout rootView, RecyclerView rvQuestions,
      AppCompatTextView tvQuestionAllowedToComplete, AppCompatTextView tvSubjectTimeLeft,
      AppCompatTextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMarkAndNext = btnMarkAndNext;
    this.btnNext = btnNext;
    this.imgClearAnswer = imgClearAnswer;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.tvQuestionAllowedToComplete = tvQuestionAllowedToComplete;
    this.tvSubjectTimeLeft = tvSubjectTimeLeft;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached for the caller to place.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, cast to this
    // type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
