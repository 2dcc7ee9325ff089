/*
 * Gives typed references to the views of the item_solution_option_mtq layout: a ConstraintLayout
 * named llOption, two more ConstraintLayouts named view1 and view2, and two pairs of number and
 * choice text views, the second pair marked by the suffix 2. The fields are final and are set once
 * by the protected constructor, which a subclass calls with views it has already found. The static
 * inflate methods create a new view tree from the layout, and bind wraps an existing one. Each
 * overload without a component argument forwards DataBindingUtil's default component.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class ItemSolutionOptionMtqBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llOption;

  @NonNull
  public final AppCompatTextView tvOptionChoice;

  @NonNull
  public final AppCompatTextView tvOptionChoice2;

  @NonNull
  public final AppCompatTextView tvOptionNumber;

  @NonNull
  public final AppCompatTextView tvOptionNumber2;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Stores the views as given; no lookup or null check happens here.
   */
  protected ItemSolutionOptionMtqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llOption, AppCompatTextView tvOptionChoice, AppCompatTextView tvOptionChoice2,
      AppCompatTextView tvOptionNumber, AppCompatTextView tvOptionNumber2,
      ConstraintLayout view1, ConstraintLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.tvOptionChoice = tvOptionChoice;
    this.tvOptionChoice2 = tvOptionChoice2;
    this.tvOptionNumber = tvOptionNumber;
    this.tvOptionNumber2 = tvOptionNumber2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ItemSolutionOptionMtqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionOptionMtqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSolutionOptionMtqBinding>inflateInternal(inflater, R.layout.item_solution_option_mtq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolutionOptionMtqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionOptionMtqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemSolutionOptionMtqBinding>inflateInternal(inflater, R.layout.item_solution_option_mtq, null, false, component);
  }

  public static ItemSolutionOptionMtqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolutionOptionMtqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the returned binding to item_solution_option_mtq, which is
    // what the cast relies on.
    return (ItemSolutionOptionMtqBinding)bind(component, view, R.layout.item_solution_option_mtq);
  }
}
