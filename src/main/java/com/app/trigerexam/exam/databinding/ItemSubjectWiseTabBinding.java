/*
 * Gives typed references to two views of the item_subject_wise_tab layout: the text view
 * tvSubjectName and the plain View viewSelection. No bindable variables are declared, so callers
 * set the views' content and state directly. The static inflate methods build a new tree from the
 * layout, and bind wraps an existing one. Overloads without a component forward DataBindingUtil's
 * default component. A subclass finds the views and passes them to the protected constructor.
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

public abstract class ItemSubjectWiseTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final View viewSelection;

  /**
   * Keeps the two views in final fields; nothing else is set up here.
   */
  protected ItemSubjectWiseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubjectName, View viewSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubjectName = tvSubjectName;
    this.viewSelection = viewSelection;
  }

  @NonNull
  public static ItemSubjectWiseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or whether root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectWiseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectWiseTabBinding>inflateInternal(inflater, R.layout.item_subject_wise_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectWiseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectWiseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ItemSubjectWiseTabBinding>inflateInternal(inflater, R.layout.item_subject_wise_tab, null, false, component);
  }

  public static ItemSubjectWiseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectWiseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_subject_wise_tab layout id makes the result a binding for that layout, which
    // matches the cast.
    return (ItemSubjectWiseTabBinding)bind(component, view, R.layout.item_subject_wise_tab);
  }
}
