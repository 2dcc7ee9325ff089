/*
 * Typed handle on the activity_questionnaire layout. It exposes the submit button, menu image,
 * language spinner, subject tabs and question pager as final fields that a subclass fills through
 * the protected constructor. inflate builds the tree from R.layout.activity_questionnaire and bind
 * wraps a tree that is already inflated. Both go through ViewDataBinding with DataBindingUtil's
 * default component unless a deprecated overload supplies another one. Unlike the progress and
 * report bindings, this one holds no included layout binding, only plain views.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.trigerexam.exam.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitTest;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final Spinner spinnerLang;

  @NonNull
  public final TabLayout tabsSubject;

  /**
   * This is a ViewPager2, whose pages come from a RecyclerView-style adapter, unlike the older
   * ViewPager used by the report layout.
   */
  @NonNull
  public final ViewPager2 vpQuestionContainer;

  /**
   * Each view is stored exactly as passed; _localFieldCount sets how many observable slots the
   * base class tracks.
   */
  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitTest, AppCompatImageView imgMenu, Spinner spinnerLang,
      TabLayout tabsSubject, ViewPager2 vpQuestionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitTest = btnSubmitTest;
    this.imgMenu = imgMenu;
    this.spinnerLang = spinnerLang;
    this.tabsSubject = tabsSubject;
    this.vpQuestionContainer = vpQuestionContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_questionnaire and returns the binding mapped for that layout
    // through the given component.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters reach the root
   * view.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_questionnaire, using the default component.
   */
  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for activity_questionnaire, and the result is cast to this
    // type.
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
