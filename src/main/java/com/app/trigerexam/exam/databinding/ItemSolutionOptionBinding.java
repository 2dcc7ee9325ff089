/*
 * Gives code typed references to the views of the item_solution_option layout: two LinearLayouts
 * and three AppCompatTextViews, held in final fields. The static inflate methods build a new view
 * tree from that layout and return its binding, and bind wraps a view tree that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take one. A subclass finds the views and hands them to the protected constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class ItemSolutionOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llOptionText;

  @NonNull
  public final AppCompatTextView tvOptionChoice;

  @NonNull
  public final AppCompatTextView tvOptionNumber;

  @NonNull
  public final AppCompatTextView tvTxtYourAnswer;

  /**
   * Only stores views that the subclass has already located, and passes the local field count
   * straight to ViewDataBinding.
   */
  protected ItemSolutionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOption, LinearLayout llOptionText, AppCompatTextView tvOptionChoice,
      AppCompatTextView tvOptionNumber, AppCompatTextView tvTxtYourAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.llOptionText = llOptionText;
    this.tvOptionChoice = tvOptionChoice;
    this.tvOptionNumber = tvOptionNumber;
    this.tvTxtYourAnswer = tvTxtYourAnswer;
  }

  @NonNull
  public static ItemSolutionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ItemSolutionOptionBinding>inflateInternal(inflater, R.layout.item_solution_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolutionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the view detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemSolutionOptionBinding>inflateInternal(inflater, R.layout.item_solution_option, null, false, component);
  }

  public static ItemSolutionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolutionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the item_solution_option layout id, so the binding it returns belongs to that
    // layout and the cast matches it.
    return (ItemSolutionOptionBinding)bind(component, view, R.layout.item_solution_option);
  }
}
