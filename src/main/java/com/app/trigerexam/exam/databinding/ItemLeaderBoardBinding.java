/*
 * Declares the rank, score and student name text views of a leaderboard row as public final
 * fields, plus static helpers that inflate item_leader_board or bind an existing view. Overloads
 * without a component look up DataBindingUtil's default component. They forward to the deprecated
 * overloads, which call into ViewDataBinding with the layout id.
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

/** Binding for the item_leader_board layout. */
public abstract class ItemLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvStudentName;

  /**
   * All three views share one type, so the order of the arguments alone decides which view lands
   * in which field.
   */
  protected ItemLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRank, AppCompatTextView tvScore, AppCompatTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Pass the row's parent with attachToRoot false so the row gets its layout params without being
   * added, as list items usually need.
   */
  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardBinding>inflateInternal(inflater, R.layout.item_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardBinding>inflateInternal(inflater, R.layout.item_leader_board, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the leaderboard type.
   */
  public static ItemLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeaderBoardBinding)bind(component, view, R.layout.item_leader_board);
  }
}
