/*
 * Declares the typed view fields of the activity_test layout and the static ways to obtain a
 * binding for it. A concrete subclass fills the fields through the protected constructor. Every
 * inflate overload ends in inflateInternal with R.layout.activity_test, and both bind overloads
 * end in the inherited bind with the same layout id. header and progressBar are bindings of
 * included layouts, not plain views.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_test layout. */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBeginTest;

  @NonNull
  public final LayoutInnerHeaderBinding header;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvTestDescription;

  @NonNull
  public final AppCompatTextView tvTestInstruction;

  /**
   * _localFieldCount is forwarded untouched; the implementing subclass supplies how many child
   * bindings it observes.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBeginTest, LayoutInnerHeaderBinding header,
      LayoutProgressBarBinding progressBar, AppCompatTextView tvTestDescription,
      AppCompatTextView tvTestInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginTest = btnBeginTest;
    this.header = header;
    this.progressBar = progressBar;
    this.tvTestDescription = tvTestDescription;
    this.tvTestInstruction = tvTestInstruction;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the new view is added to root only when the caller asks
    // for it.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means no parent layout params are applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned root detached; the caller must add it to a
    // view tree.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_test inflation.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
