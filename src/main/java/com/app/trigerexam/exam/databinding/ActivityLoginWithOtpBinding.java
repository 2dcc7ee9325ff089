/*
 * Gives typed access to the activity_login_with_otp layout: a phone field, a login button, a
 * button to switch to password login, a sign-up text view and the included progress-bar binding.
 * The four inflate overloads and two bind overloads resolve to ViewDataBinding helpers with
 * R.layout.activity_login_with_otp, using DataBindingUtil's default component unless one is
 * passed. A subclass sets all five fields through the protected constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the activity_login_with_otp layout. */
public abstract class ActivityLoginWithOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLoginWithPassword;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Holds the binding of the included progress-bar layout, not a view.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final AppCompatTextView tvSignup;

  /**
   * ActivityLoginWithOtpBindingImpl passes 1 as _localFieldCount, for its one included binding.
   */
  protected ActivityLoginWithOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnLoginWithPassword, AppCompatEditText edtPhone,
      LayoutProgressBarBinding layoutProgressBar, AppCompatTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginWithPassword = btnLoginWithPassword;
    this.edtPhone = edtPhone;
    this.layoutProgressBar = layoutProgressBar;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both paths share the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree even when attachToRoot is false.
    return ViewDataBinding.<ActivityLoginWithOtpBinding>inflateInternal(inflater, R.layout.activity_login_with_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back unattached, and the caller adds getRoot() where it belongs.
    return ViewDataBinding.<ActivityLoginWithOtpBinding>inflateInternal(inflater, R.layout.activity_login_with_otp, null, false, component);
  }

  public static ActivityLoginWithOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_login_with_otp, because the lookup and the cast
    // depend on that layout id.
    return (ActivityLoginWithOtpBinding)bind(component, view, R.layout.activity_login_with_otp);
  }
}
