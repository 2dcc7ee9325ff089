/*
 * Exposes the answer field and the four text views of the item_question_d_t_q layout as typed,
 * non-null fields. Instances are made through the inflate overloads, which inflate the layout, or
 * through bind, which wraps an existing root view. Both paths hand the located views to the
 * protected constructor through the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the variants that take one.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_question_d_t_q layout. */
public abstract class ItemQuestionDTQBinding extends ViewDataBinding {
  /**
   * Editable answer input. The other fields are read-only text views.
   */
  @NonNull
  public final AppCompatEditText edtAnswer;

  @NonNull
  public final AppCompatTextView tvMarkingScheme;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final AppCompatTextView tvQuestionPassage;

  /**
   * Each parameter is assigned to the field of the same name. The subclass must pass the views in
   * this parameter order, not in the order of its slot numbers.
   */
  protected ItemQuestionDTQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtAnswer, AppCompatTextView tvMarkingScheme, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionNo, AppCompatTextView tvQuestionPassage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAnswer = edtAnswer;
    this.tvMarkingScheme = tvMarkingScheme;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionPassage = tvQuestionPassage;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static ItemQuestionDTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_question_d_t_q. Passing root with attachToRoot false still lets root
    // supply layout parameters.
    return ViewDataBinding.<ItemQuestionDTQBinding>inflateInternal(inflater, R.layout.item_question_d_t_q, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached inflation that uses the default component.
   */
  @NonNull
  public static ItemQuestionDTQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ItemQuestionDTQBinding>inflateInternal(inflater, R.layout.item_question_d_t_q, null, false, component);
  }

  /**
   * Wraps a view inflated from item_question_d_t_q elsewhere, using the default component.
   */
  public static ItemQuestionDTQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDTQBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionDTQBinding)bind(component, view, R.layout.item_question_d_t_q);
  }
}
