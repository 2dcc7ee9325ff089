/*
 * Exposes the item_progress layout's subject name text view and its RecyclerView of question
 * statuses. Static builders inflate the layout or wrap an existing root. Each overload ends in
 * inflateInternal or bind with the item_progress id, using the default DataBindingComponent when
 * none is passed.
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

/** Binding for the item_progress layout. */
public abstract class ItemProgressBinding extends ViewDataBinding {
  /**
   * Only the view is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvQuestionStatus;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  /**
   * The local field count tells the base class how many observable fields to track.
   */
  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQuestionStatus, AppCompatTextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionStatus = rvQuestionStatus;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and gets no container layout params.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this view under the item_progress layout.
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}
