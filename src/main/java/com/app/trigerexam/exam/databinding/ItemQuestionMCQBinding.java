/*
 * Exposes an options RecyclerView and four text views from the item_question_m_c_q layout as
 * public typed fields. The inflate overloads create the layout, optionally under a parent. bind
 * wraps a view tree that already exists. The overloads without a component argument fill in the
 * default from DataBindingUtil, and every path ends in ViewDataBinding constructing the concrete
 * subclass.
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

/** Binding for the item_question_m_c_q layout. */
public abstract class ItemQuestionMCQBinding extends ViewDataBinding {
  /**
   * Holds the answer options. Its items come from an adapter supplied elsewhere.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvMarkingScheme;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final AppCompatTextView tvQuestionPassage;

  /**
   * Parameters are taken in field order, and each one is copied to the field of the same name.
   */
  protected ItemQuestionMCQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOptions, AppCompatTextView tvMarkingScheme, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionNo, AppCompatTextView tvQuestionPassage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvMarkingScheme = tvMarkingScheme;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionPassage = tvQuestionPassage;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemQuestionMCQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMCQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_question_m_c_q. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemQuestionMCQBinding>inflateInternal(inflater, R.layout.item_question_m_c_q, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ItemQuestionMCQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMCQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<ItemQuestionMCQBinding>inflateInternal(inflater, R.layout.item_question_m_c_q, null, false, component);
  }

  /**
   * Wraps an existing item_question_m_c_q root view, using the default component.
   */
  public static ItemQuestionMCQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionMCQBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionMCQBinding)bind(component, view, R.layout.item_question_m_c_q);
  }
}
