/*
 * Wraps the subject details header layout, whose arrow image and topic number text are the only
 * views given fields. Static inflate overloads without a component obtain DataBindingUtil's
 * default one. They forward to the deprecated overloads, which inflate item_header_subject_details
 * through ViewDataBinding. bind builds the binding for a view already inflated from that layout.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_header_subject_details layout. */
public abstract class ItemHeaderSubjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvTopicNumber;

  /**
   * The two views are stored as final fields. The root view is passed on as _root and gets no
   * field here.
   */
  protected ItemHeaderSubjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow, AppCompatTextView tvTopicNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvTopicNumber = tvTopicNumber;
  }

  /**
   * With attachToRoot false and a non-null root, the parent supplies layout params but the caller
   * adds the view. With true, the view is added at once.
   */
  @NonNull
  public static ItemHeaderSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderSubjectDetailsBinding>inflateInternal(inflater, R.layout.item_header_subject_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderSubjectDetailsBinding>inflateInternal(inflater, R.layout.item_header_subject_details, null, false, component);
  }

  public static ItemHeaderSubjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The cast assumes the view was inflated from
   * item_header_subject_details.
   */
  @Deprecated
  public static ItemHeaderSubjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderSubjectDetailsBinding)bind(component, view, R.layout.item_header_subject_details);
  }
}
