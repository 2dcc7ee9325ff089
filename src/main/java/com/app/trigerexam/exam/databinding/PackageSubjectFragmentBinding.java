/*
 * Gives typed access to the subject list layout: a RecyclerView, two text views, and an included
 * progress layout held as its own LayoutProgressBarBinding. The binding is created by inflating
 * R.layout.package_subject_fragment or by binding an existing view. The shorter inflate and bind
 * overloads add the default binding component and forward to the overloads that name the layout.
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

public abstract class PackageSubjectFragmentBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the spinner itself is progressBar.progressBar
   * and its message view is progressBar.tvProgressMsg.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final AppCompatTextView tvNoVideoLesson;

  @NonNull
  public final AppCompatTextView tvTxtSubjects;

  /**
   * Each argument is assigned to the field of the same name, so a subclass passes the nested
   * binding first, then the list, then the two text views, in exactly this order.
   */
  protected PackageSubjectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarBinding progressBar, RecyclerView rvSubjects,
      AppCompatTextView tvNoVideoLesson, AppCompatTextView tvTxtSubjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvSubjects = rvSubjects;
    this.tvNoVideoLesson = tvNoVideoLesson;
    this.tvTxtSubjects = tvTxtSubjects;
  }

  @NonNull
  public static PackageSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageSubjectFragmentBinding>inflateInternal(inflater, R.layout.package_subject_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PackageSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view unattached, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PackageSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackageSubjectFragmentBinding>inflateInternal(inflater, R.layout.package_subject_fragment, null, false, component);
  }

  public static PackageSubjectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static PackageSubjectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view under the package_subject_fragment layout id and casts the result to this
    // type.
    return (PackageSubjectFragmentBinding)bind(component, view, R.layout.package_subject_fragment);
  }
}
