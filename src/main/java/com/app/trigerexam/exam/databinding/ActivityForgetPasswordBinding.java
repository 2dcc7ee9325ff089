/*
 * Gives typed access to the activity_forget_password layout: a phone field with btnSendOtp, an OTP
 * field with btnVerifyOtp, and the bindings of the included inner header and progress bar. Every
 * inflate and bind overload resolves to a ViewDataBinding helper with
 * R.layout.activity_forget_password, and uses DataBindingUtil's default component when none is
 * given. A subclass supplies all six fields through the protected constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_forget_password layout. */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendOtp;

  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Typed LayoutInnerHeaderBinding, unlike the dashboard's LayoutToolbarHeaderBinding, so code
   * written for the dashboard header cannot take this one.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  /**
   * ActivityForgetPasswordBindingImpl passes these values already cast from its slot array, with
   * _localFieldCount 2.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendOtp, AppCompatButton btnVerifyOtp,
      AppCompatEditText edtOtp, AppCompatEditText edtPhone, LayoutInnerHeaderBinding header,
      LayoutProgressBarBinding layoutProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtOtp = edtOtp;
    this.edtPhone = edtPhone;
    this.header = header;
    this.layoutProgressBar = layoutProgressBar;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument form so that both entry points share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree even when attachToRoot is false.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have nothing to
    // apply to.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_forget_password tree, or the cast can fail.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
