/*
 * Gives typed access to an upload button, an answer field, a list of uploaded images and four text
 * views in the item_question_subjective layout. The static inflate overloads inflate the layout,
 * either detached or under a parent. bind wraps a root view that already exists. Every path ends
 * in ViewDataBinding, which builds the concrete subclass and passes the views it located into the
 * protected constructor in field order.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the item_question_subjective layout. */
public abstract class ItemQuestionSubjectiveBinding extends ViewDataBinding {
  /**
   * Button for adding images. Any click handling must be set by the caller, since this class
   * registers none.
   */
  @NonNull
  public final AppCompatButton btnUploadImage;

  /**
   * Editable text answer. The other text fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText edtAnswer;

  /**
   * List of uploaded images, filled by whatever adapter the caller attaches.
   */
  @NonNull
  public final RecyclerView rvUploadedImages;

  @NonNull
  public final AppCompatTextView tvMarkingScheme;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final AppCompatTextView tvQuestionPassage;

  /**
   * Takes the seven views in field order, btnUploadImage through tvQuestionPassage, and assigns
   * each one to the field of the same name. A subclass that passes them out of order would put the
   * wrong view in a field of the same type.
   */
  protected ItemQuestionSubjectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUploadImage, AppCompatEditText edtAnswer,
      RecyclerView rvUploadedImages, AppCompatTextView tvMarkingScheme,
      AppCompatTextView tvQuestion, AppCompatTextView tvQuestionNo,
      AppCompatTextView tvQuestionPassage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadImage = btnUploadImage;
    this.edtAnswer = edtAnswer;
    this.rvUploadedImages = rvUploadedImages;
    this.tvMarkingScheme = tvMarkingScheme;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionPassage = tvQuestionPassage;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_question_subjective. When attachToRoot is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ItemQuestionSubjectiveBinding>inflateInternal(inflater, R.layout.item_question_subjective, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root must be added by the caller.
    return ViewDataBinding.<ItemQuestionSubjectiveBinding>inflateInternal(inflater, R.layout.item_question_subjective, null, false, component);
  }

  /**
   * Wraps an existing item_question_subjective root, using the default component.
   */
  public static ItemQuestionSubjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSubjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_question_subjective, so the view must come from that
    // layout.
    return (ItemQuestionSubjectiveBinding)bind(component, view, R.layout.item_question_subjective);
  }
}
