/*
 * Typed binding for fragment_subject_overview that exposes three text views, tvCorrect,
 * tvIncorrect and tvUnseen, as final fields set once by the subclass constructor. Each static
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_subject_overview. The bind overloads wrap a view that is already inflated from
 * that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for the fragment_subject_overview layout. */
public abstract class FragmentSubjectOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvIncorrect;

  @NonNull
  public final AppCompatTextView tvUnseen;

  /**
   * Parameter order is tvCorrect, tvIncorrect, tvUnseen; the subclass must pass its mapped views
   * in exactly this order.
   */
  protected FragmentSubjectOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCorrect, AppCompatTextView tvIncorrect,
      AppCompatTextView tvUnseen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvUnseen = tvUnseen;
  }

  @NonNull
  public static FragmentSubjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated and which binding type is produced for it.
    return ViewDataBinding.<FragmentSubjectOverviewBinding>inflateInternal(inflater, R.layout.fragment_subject_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectOverviewBinding>inflateInternal(inflater, R.layout.fragment_subject_overview, null, false, component);
  }

  public static FragmentSubjectOverviewBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from fragment_subject_overview without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this layout's type.
    return (FragmentSubjectOverviewBinding)bind(component, view, R.layout.fragment_subject_overview);
  }
}
