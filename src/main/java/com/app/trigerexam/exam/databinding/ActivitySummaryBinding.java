/*
 * Declares the summary screen's binding: back and submit-and-finish buttons, an included
 * toolbar-header binding, an included progress-bar binding and a RecyclerView for the summary
 * list. Static factories inflate activity_summary, or bind a view built from it. Overloads without
 * a component pass DataBindingUtil's default to the deprecated ones.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the activity_summary layout. */
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSubmitAndFinish;

  /**
   * Included toolbar header binding, a different header layout from the inner header used by other
   * screens.
   */
  @NonNull
  public final LayoutToolbarHeaderBinding header;

  /**
   * Binding of the included progress-bar layout, not a view.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvSummaryList;

  /**
   * Argument order must match the subclass call that takes each argument from its mapped slot.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnSubmitAndFinish,
      LayoutToolbarHeaderBinding header, LayoutProgressBarBinding progressBar,
      RecyclerView rvSummaryList) {
    // _localFieldCount is the number of observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmitAndFinish = btnSubmitAndFinish;
    this.header = header;
    this.progressBar = progressBar;
    this.rvSummaryList = rvSummaryList;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built over the view before the cast.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
