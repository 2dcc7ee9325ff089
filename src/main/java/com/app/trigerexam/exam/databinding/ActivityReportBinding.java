/*
 * Typed handle on the activity_report layout. It exposes score and rank text, solution, time and
 * comparison buttons, subject list, leaderboard list, a pie chart, a tab layout with its pager,
 * and plain divider views as final fields. Two included layouts appear as nested bindings rather
 * than views: an inner header and a progress bar. inflate builds the tree from
 * R.layout.activity_report and bind wraps a tree already inflated. Both reach ViewDataBinding,
 * which returns a subclass that fills every field through the protected constructor, and both use
 * DataBindingUtil's default component unless a deprecated overload supplies one.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.trigerexam.exam.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompareYourself;

  @NonNull
  public final AppCompatButton btnTimeManagement;

  @NonNull
  public final AppCompatButton btnViewSolutions;

  @NonNull
  public final TabLayout compareTabLayout;

  /**
   * Binding of the included inner header layout; its views are reached through this object, and
   * the subclass forwards invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  /**
   * Binding of the included progress bar layout rather than a view; like the header, it is rebound
   * whenever this binding rebinds.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final RecyclerView rvSubjectsTab;

  /**
   * ScrollView that wraps the long report content; the subclass maps it to slot 3, right after the
   * two includes.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout subjectContainer;

  /**
   * PieChart from the com.github.mikephil.charting library; it is filled in code, since this
   * binding sets no data on it.
   */
  @NonNull
  public final PieChart subjectTimePieChart;

  @NonNull
  public final AppCompatTextView tvRankObtained;

  @NonNull
  public final AppCompatTextView tvScoreObtained;

  @NonNull
  public final AppCompatTextView tvTotalRank;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  @NonNull
  public final AppCompatTextView tvTxtLeaderBoard;

  @NonNull
  public final AppCompatTextView tvTxtRank;

  @NonNull
  public final AppCompatTextView tvTxtScore;

  @NonNull
  public final AppCompatTextView txtTotalTestTime;

  /**
   * view1 to view5 are plain Views with numbered ids; the subclass maps them to slots 6, 11, 15,
   * 17 and 23, between the sections they separate in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewDivider;

  /**
   * Classic androidx ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRank;

  @NonNull
  public final View viewScore;

  /**
   * _localFieldCount is 2 in the concrete subclass, one observable slot for each of the included
   * bindings.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCompareYourself, AppCompatButton btnTimeManagement,
      AppCompatButton btnViewSolutions, TabLayout compareTabLayout,
      LayoutInnerHeaderBinding header, LayoutProgressBarBinding progressBar,
      RecyclerView rvLeaderBoard, RecyclerView rvSubjectsTab, ScrollView scrollView,
      FrameLayout subjectContainer, PieChart subjectTimePieChart, AppCompatTextView tvRankObtained,
      AppCompatTextView tvScoreObtained, AppCompatTextView tvTotalRank,
      AppCompatTextView tvTotalScore, AppCompatTextView tvTxtLeaderBoard,
      AppCompatTextView tvTxtRank, AppCompatTextView tvTxtScore, AppCompatTextView txtTotalTestTime,
      View view1, View view2, View view3, View view4, View view5, View viewDivider,
      ViewPager viewPager, View viewRank, View viewScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompareYourself = btnCompareYourself;
    this.btnTimeManagement = btnTimeManagement;
    this.btnViewSolutions = btnViewSolutions;
    this.compareTabLayout = compareTabLayout;
    this.header = header;
    this.progressBar = progressBar;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSubjectsTab = rvSubjectsTab;
    this.scrollView = scrollView;
    this.subjectContainer = subjectContainer;
    this.subjectTimePieChart = subjectTimePieChart;
    this.tvRankObtained = tvRankObtained;
    this.tvScoreObtained = tvScoreObtained;
    this.tvTotalRank = tvTotalRank;
    this.tvTotalScore = tvTotalScore;
    this.tvTxtLeaderBoard = tvTxtLeaderBoard;
    this.tvTxtRank = tvTxtRank;
    this.tvTxtScore = tvTxtScore;
    this.txtTotalTestTime = txtTotalTestTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.viewRank = viewRank;
    this.viewScore = viewScore;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is also
   * added to root.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report and returns the binding mapped for that layout through the
    // given component.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters reach the root
   * view.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_report, using the default component.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for activity_report, and the result is cast to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
