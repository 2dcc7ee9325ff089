/*
 * Declares the typed view handles for the course test details item and the static entry points
 * that produce them. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component. They forward to the component-taking versions, which inflate the
 * item_course_test_details layout through ViewDataBinding. bind does the same for a view that is
 * already inflated. Subclasses fill the five final fields once, in the constructor, from the
 * mapped view array.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_course_test_details layout. */
public abstract class ItemCourseTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDeleteTestReport;

  @NonNull
  public final AppCompatButton btnOpenTest;

  @NonNull
  public final AppCompatTextView tvTestName;

  @NonNull
  public final AppCompatTextView tvTestSubject;

  @NonNull
  public final AppCompatTextView tvTestTime;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views
   * arrive already cast and are kept in final fields for the life of the binding.
   */
  protected ItemCourseTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDeleteTestReport, AppCompatButton btnOpenTest,
      AppCompatTextView tvTestName, AppCompatTextView tvTestSubject, AppCompatTextView tvTestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteTestReport = btnDeleteTestReport;
    this.btnOpenTest = btnOpenTest;
    this.tvTestName = tvTestName;
    this.tvTestSubject = tvTestSubject;
    this.tvTestTime = tvTestTime;
  }

  @NonNull
  public static ItemCourseTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTestDetailsBinding>inflateInternal(inflater, R.layout.item_course_test_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, so the root gets no layout params from a
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemCourseTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTestDetailsBinding>inflateInternal(inflater, R.layout.item_course_test_details, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an item_course_test_details layout.
   */
  public static ItemCourseTestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseTestDetailsBinding)bind(component, view, R.layout.item_course_test_details);
  }
}
