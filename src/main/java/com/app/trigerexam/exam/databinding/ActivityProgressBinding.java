/*
 * Typed handle on the activity_progress layout. It holds one final reference for each view with an
 * id, plus the binding of the included toolbar header, so callers reach views without lookups.
 * Callers get an instance in one of two ways: inflate builds the view tree from
 * R.layout.activity_progress, and bind wraps a tree that is already inflated. Both routes end in
 * ViewDataBinding, which returns a concrete subclass that fills these fields through the protected
 * constructor. The non-deprecated overloads all pass DataBindingUtil's default component, so only
 * the deprecated overloads can bring in a different one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

public abstract class ActivityProgressBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar header layout rather than a view; the header's own views are
   * reached through this object, and the subclass forwards invalidation, lifecycle and rebinds to
   * it.
   */
  @NonNull
  public final LayoutToolbarHeaderBinding header;

  @NonNull
  public final RecyclerView rvProgressList;

  @NonNull
  public final AppCompatTextView tvAnsweredCount;

  @NonNull
  public final AppCompatTextView tvMarkedNext;

  @NonNull
  public final AppCompatTextView tvMarkedNextScore;

  @NonNull
  public final AppCompatTextView tvMarkedNotAnswered;

  @NonNull
  public final AppCompatTextView tvMarkedNotAnsweredScore;

  @NonNull
  public final AppCompatTextView tvNotAnswered;

  @NonNull
  public final AppCompatTextView tvNotAnsweredScore;

  @NonNull
  public final AppCompatTextView tvNotVisited;

  @NonNull
  public final AppCompatTextView tvNotVisitedScore;

  @NonNull
  public final View viewAnswered;

  /**
   * Unlike the other view fields, which are plain Views, this one is a ConstraintLayout, so it can
   * act as a container.
   */
  @NonNull
  public final ConstraintLayout viewInstructions;

  @NonNull
  public final View viewMarkedNext;

  @NonNull
  public final View viewMarkedNotAnswered;

  @NonNull
  public final View viewNotAnswered;

  @NonNull
  public final View viewNotVisited;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1, the header being its only observed child.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarHeaderBinding header, RecyclerView rvProgressList,
      AppCompatTextView tvAnsweredCount, AppCompatTextView tvMarkedNext,
      AppCompatTextView tvMarkedNextScore, AppCompatTextView tvMarkedNotAnswered,
      AppCompatTextView tvMarkedNotAnsweredScore, AppCompatTextView tvNotAnswered,
      AppCompatTextView tvNotAnsweredScore, AppCompatTextView tvNotVisited,
      AppCompatTextView tvNotVisitedScore, View viewAnswered, ConstraintLayout viewInstructions,
      View viewMarkedNext, View viewMarkedNotAnswered, View viewNotAnswered, View viewNotVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvProgressList = rvProgressList;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvMarkedNext = tvMarkedNext;
    this.tvMarkedNextScore = tvMarkedNextScore;
    this.tvMarkedNotAnswered = tvMarkedNotAnswered;
    this.tvMarkedNotAnsweredScore = tvMarkedNotAnsweredScore;
    this.tvNotAnswered = tvNotAnswered;
    this.tvNotAnsweredScore = tvNotAnsweredScore;
    this.tvNotVisited = tvNotVisited;
    this.tvNotVisitedScore = tvNotVisitedScore;
    this.viewAnswered = viewAnswered;
    this.viewInstructions = viewInstructions;
    this.viewMarkedNext = viewMarkedNext;
    this.viewMarkedNotAnswered = viewMarkedNotAnswered;
    this.viewNotAnswered = viewNotAnswered;
    this.viewNotVisited = viewNotVisited;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_progress and returns the binding mapped for that
    // layout through the given component.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_progress, using the default
   * component.
   */
  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for activity_progress; the result
    // is then cast to this type.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
