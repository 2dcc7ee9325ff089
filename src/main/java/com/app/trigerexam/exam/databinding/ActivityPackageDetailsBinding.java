/*
 * Exposes the package details screen as typed fields: six buttons, the course image and texts, a
 * RecyclerView of courses, a separator view, and two included layout bindings for the header and
 * the progress bar. inflate builds a new tree from activity_package_details, either detached or
 * under a given parent, while bind wraps a tree already inflated from that layout. The methods
 * without a component argument pass the default component from DataBindingUtil. A concrete
 * subclass of this abstract type fills the fields once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public abstract class ActivityPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCourseBuy;

  @NonNull
  public final AppCompatButton btnCourseOpen;

  @NonNull
  public final AppCompatButton btnCoursePdf;

  @NonNull
  public final AppCompatButton btnCourseTests;

  @NonNull
  public final AppCompatButton btnCourseVideos;

  @NonNull
  public final AppCompatButton btnWhatsapp;

  /**
   * header and progressBar hold bindings of included layouts, so their views are reached through
   * these objects rather than directly.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgCourse;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvSelectCourse;

  /**
   * Typed as ShowMoreTextView from the showmoretextview library rather than an AppCompat text
   * view, so callers get that class's API.
   */
  @NonNull
  public final ShowMoreTextView tvCourseDesc;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvCoursePrice;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPackageActualPrice;

  @NonNull
  public final AppCompatTextView tvPackageName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The remaining
   * arguments arrive in alphabetical field order, and each is stored unchanged.
   */
  protected ActivityPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCourseBuy, AppCompatButton btnCourseOpen, AppCompatButton btnCoursePdf,
      AppCompatButton btnCourseTests, AppCompatButton btnCourseVideos, AppCompatButton btnWhatsapp,
      LayoutInnerHeaderBinding header, AppCompatImageView imgCourse,
      LayoutProgressBarBinding progressBar, RecyclerView rvSelectCourse,
      ShowMoreTextView tvCourseDesc, AppCompatTextView tvCourseName,
      AppCompatTextView tvCoursePrice, AppCompatTextView tvDescription,
      AppCompatTextView tvPackageActualPrice, AppCompatTextView tvPackageName, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCourseBuy = btnCourseBuy;
    this.btnCourseOpen = btnCourseOpen;
    this.btnCoursePdf = btnCoursePdf;
    this.btnCourseTests = btnCourseTests;
    this.btnCourseVideos = btnCourseVideos;
    this.btnWhatsapp = btnWhatsapp;
    this.header = header;
    this.imgCourse = imgCourse;
    this.progressBar = progressBar;
    this.rvSelectCourse = rvSelectCourse;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvDescription = tvDescription;
    this.tvPackageActualPrice = tvPackageActualPrice;
    this.tvPackageName = tvPackageName;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_package_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_package_details, null, false, component);
  }

  public static ActivityPackageDetailsBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for a view inflated from
    // activity_package_details; the cast to this type relies on that layout id.
    return (ActivityPackageDetailsBinding)bind(component, view, R.layout.activity_package_details);
  }
}
