/*
 * Gives typed access to the single text view that forms the whole item_question_status layout. The
 * static inflate overloads create the view, and bind wraps one that was already inflated. Both go
 * through ViewDataBinding, which constructs the concrete subclass and passes the located view to
 * the protected constructor.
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

/** Binding for the item_question_status layout. */
public abstract class ItemQuestionStatusBinding extends ViewDataBinding {
  /**
   * The layout's only view, which is also its root.
   */
  @NonNull
  public final AppCompatTextView tvQuestionNo;

  /**
   * Stores the one view, which the subclass passes from slot 0.
   */
  protected ItemQuestionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvQuestionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionNo = tvQuestionNo;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static ItemQuestionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_question_status, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemQuestionStatusBinding>inflateInternal(inflater, R.layout.item_question_status, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ItemQuestionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned text view.
    return ViewDataBinding.<ItemQuestionStatusBinding>inflateInternal(inflater, R.layout.item_question_status, null, false, component);
  }

  /**
   * The view passed in must be the root text view of an item_question_status inflation.
   */
  public static ItemQuestionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionStatusBinding)bind(component, view, R.layout.item_question_status);
  }
}
