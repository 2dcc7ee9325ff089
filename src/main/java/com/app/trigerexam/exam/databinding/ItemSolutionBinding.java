/*
 * Exposes typed fields for the nine named views of item_solution: an option list and eight text
 * views. The static inflate overloads resolve a data binding component, either DataBindingUtil's
 * default or one the caller gives, and create the layout through inflateInternal with this
 * layout's id. The bind overloads attach a binding to a view that is already inflated. A concrete
 * subclass finds the views and passes them to the protected constructor, which copies each
 * reference into its final field.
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

/** Binding for the item_solution layout. */
public abstract class ItemSolutionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvExplainedSolution;

  @NonNull
  public final AppCompatTextView tvMarkingScheme;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionInstruction;

  @NonNull
  public final AppCompatTextView tvQuestionNumber;

  @NonNull
  public final AppCompatTextView tvQuestionPassage;

  @NonNull
  public final AppCompatTextView tvTimeTaken;

  @NonNull
  public final AppCompatTextView tvTxtSolution;

  /**
   * Parameters are ordered by field name rather than by position in the layout. Eight of them
   * share the AppCompatTextView type, so a subclass that swaps two arguments would still compile
   * and would silently show text in the wrong view.
   */
  protected ItemSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOptions, AppCompatTextView tvExplainedSolution,
      AppCompatTextView tvMarkingScheme, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionInstruction, AppCompatTextView tvQuestionNumber,
      AppCompatTextView tvQuestionPassage, AppCompatTextView tvTimeTaken,
      AppCompatTextView tvTxtSolution) {
    // The superclass records the component, root and local field count before the nine fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvExplainedSolution = tvExplainedSolution;
    this.tvMarkingScheme = tvMarkingScheme;
    this.tvQuestion = tvQuestion;
    this.tvQuestionInstruction = tvQuestionInstruction;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionPassage = tvQuestionPassage;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTxtSolution = tvTxtSolution;
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_solution under the optional parent. The parent's layout parameters apply even
    // when attachToRoot is false.
    return ViewDataBinding.<ItemSolutionBinding>inflateInternal(inflater, R.layout.item_solution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout_ attributes on the root element are
    // dropped.
    return ViewDataBinding.<ItemSolutionBinding>inflateInternal(inflater, R.layout.item_solution, null, false, component);
  }

  public static ItemSolutionBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_solution, because the layout id
    // picks the binding class.
    return (ItemSolutionBinding)bind(component, view, R.layout.item_solution);
  }
}
