/*
 * Gives typed access to two RecyclerViews and four text views in the item_question_m_t_q layout.
 * Instances come from the static inflate overloads or from bind on an existing root. All of these
 * route through ViewDataBinding, which creates the concrete subclass and passes the located views
 * to the protected constructor. The overloads without a component argument use DataBindingUtil's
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the item_question_m_t_q layout. */
public abstract class ItemQuestionMTQBinding extends ViewDataBinding {
  /**
   * One of two lists. Both fields are RecyclerView, so the types alone cannot tell them apart, and
   * only the slot used in the subclass decides which view each field refers to.
   */
  @NonNull
  public final RecyclerView rvMtqAns;

  @NonNull
  public final RecyclerView rvMtqOptions;

  @NonNull
  public final AppCompatTextView tvMarkingScheme;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final AppCompatTextView tvQuestionPassage;

  /**
   * Views arrive in field order: rvMtqAns, rvMtqOptions, then the four text views. Each one is
   * stored under the field of the same name.
   */
  protected ItemQuestionMTQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMtqAns, RecyclerView rvMtqOptions, AppCompatTextView tvMarkingScheme,
      AppCompatTextView tvQuestion, AppCompatTextView tvQuestionNo,
      AppCompatTextView tvQuestionPassage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMtqAns = rvMtqAns;
    this.rvMtqOptions = rvMtqOptions;
    this.tvMarkingScheme = tvMarkingScheme;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionPassage = tvQuestionPassage;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static ItemQuestionMTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_question_m_t_q. root may be null, and attachToRoot decides whether
    // the view is added to it.
    return ViewDataBinding.<ItemQuestionMTQBinding>inflateInternal(inflater, R.layout.item_question_m_t_q, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ItemQuestionMTQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a view group.
    return ViewDataBinding.<ItemQuestionMTQBinding>inflateInternal(inflater, R.layout.item_question_m_t_q, null, false, component);
  }

  /**
   * Wraps an existing item_question_m_t_q root view, using the default component.
   */
  public static ItemQuestionMTQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionMTQBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionMTQBinding)bind(component, view, R.layout.item_question_m_t_q);
  }
}
