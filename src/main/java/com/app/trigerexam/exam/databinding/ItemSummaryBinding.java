/*
 * Gives typed references to the views of the item_summary layout and carries one bindable value,
 * the subject whose data the layout shows. Eleven AppCompatTextViews and two plain Views are held
 * in final fields set by the protected constructor, after a subclass locates them. Callers pass
 * the subject through setSubjectData and read it back with getSubjectData. The static inflate
 * methods build a new tree from item_summary, and bind wraps an existing one. The overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  /**
   * Holds the last subject passed to setSubjectData. It is null until the first call and may be
   * set back to null.
   */
  @Bindable
  protected TestAndQuestionnaireModel.Data.Subject mSubjectData;

  @NonNull
  public final AppCompatTextView tvAnsweredCount;

  @NonNull
  public final AppCompatTextView tvMarkedAndAnsweredCount;

  @NonNull
  public final AppCompatTextView tvMarkedCount;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvTextMarked;

  @NonNull
  public final AppCompatTextView tvTotalQuestionCount;

  @NonNull
  public final AppCompatTextView tvTxtAnswered;

  @NonNull
  public final AppCompatTextView tvTxtMarkedAndAnswered;

  @NonNull
  public final AppCompatTextView tvTxtTotalQuestion;

  @NonNull
  public final AppCompatTextView tvTxtUnanswered;

  @NonNull
  public final AppCompatTextView tvUnansweredCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views as given; mSubjectData is not touched here and starts out null.
   */
  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAnsweredCount, AppCompatTextView tvMarkedAndAnsweredCount,
      AppCompatTextView tvMarkedCount, AppCompatTextView tvSubjectName,
      AppCompatTextView tvTextMarked, AppCompatTextView tvTotalQuestionCount,
      AppCompatTextView tvTxtAnswered, AppCompatTextView tvTxtMarkedAndAnswered,
      AppCompatTextView tvTxtTotalQuestion, AppCompatTextView tvTxtUnanswered,
      AppCompatTextView tvUnansweredCount, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvMarkedAndAnsweredCount = tvMarkedAndAnsweredCount;
    this.tvMarkedCount = tvMarkedCount;
    this.tvSubjectName = tvSubjectName;
    this.tvTextMarked = tvTextMarked;
    this.tvTotalQuestionCount = tvTotalQuestionCount;
    this.tvTxtAnswered = tvTxtAnswered;
    this.tvTxtMarkedAndAnswered = tvTxtMarkedAndAnswered;
    this.tvTxtTotalQuestion = tvTxtTotalQuestion;
    this.tvTxtUnanswered = tvTxtUnanswered;
    this.tvUnansweredCount = tvUnansweredCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * ItemSummaryBindingImpl stores the value in mSubjectData, marks it dirty and requests a rebind,
   * so the views change on the next binding pass rather than at once.
   */
  public abstract void setSubjectData(@Nullable TestAndQuestionnaireModel.Data.Subject subjectData);

  @Nullable
  public TestAndQuestionnaireModel.Data.Subject getSubjectData() {
    return mSubjectData;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, null, false, component);
  }

  public static ItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_summary layout id ties the returned binding to that layout, which the cast relies
    // on.
    return (ItemSummaryBinding)bind(component, view, R.layout.item_summary);
  }
}
