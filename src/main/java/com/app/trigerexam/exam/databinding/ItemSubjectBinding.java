/*
 * Gives typed references to the views of the item_subject layout: a ConstraintLayout, two
 * AppCompatImageViews, a RecyclerView named rvTopics, two AppCompatTextViews and a plain View
 * named viewLine. No bindable variables are declared, so callers fill the views themselves through
 * these fields. A subclass locates the views and passes them to the protected constructor. The
 * static inflate methods build a new tree from item_subject, and bind wraps an existing one. The
 * overloads without a component argument forward DataBindingUtil's default component.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSubject;

  @NonNull
  public final AppCompatImageView imgExpandClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvTopicCount;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as given; every field is final, so they cannot be swapped later.
   */
  protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSubject, AppCompatImageView imgExpandClose,
      AppCompatImageView imgIcon, RecyclerView rvTopics, AppCompatTextView tvSubjectName,
      AppCompatTextView tvTopicCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSubject = constraintSubject;
    this.imgExpandClose = imgExpandClose;
    this.imgIcon = imgIcon;
    this.rvTopics = rvTopics;
    this.tvSubjectName = tvSubjectName;
    this.tvTopicCount = tvTopicCount;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the item_subject layout id makes the returned binding one for that layout, which the
    // cast depends on.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
