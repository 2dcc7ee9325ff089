/*
 * Holds typed, non-null references to every view with an id in the activity_otp_verification
 * layout, plus the binding of the included progress bar layout, so activity code can reach them
 * without lookups. The static inflate methods build a new view tree from that layout, and the bind
 * methods wrap a tree that was already inflated. Both paths end in the ViewDataBinding helpers,
 * which construct a concrete subclass that fills these fields once. The overloads without a
 * component pass the default component from DataBindingUtil to the overloads that take an Object
 * component.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * Abstract, so only a subclass that has resolved the views from the inflated tree can create it;
 * every field is final and set exactly once in the constructor.
 */
public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppCompatEditText editText4;

  @NonNull
  public final AppCompatEditText editText5;

  @NonNull
  public final AppCompatEditText editText6;

  /**
   * A ConstraintLayout Group, so changing its visibility affects all the views it references in
   * the layout rather than a single view.
   */
  @NonNull
  public final Group groupResendOtp;

  @NonNull
  public final AppCompatImageView imgBackButton;

  @NonNull
  public final AppCompatImageView imgOtp;

  /**
   * This is a binding of an included layout, not a view, so the progress bar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final AppCompatTextView tvDescOtp;

  @NonNull
  public final AppCompatTextView tvNotReceivedOtp;

  @NonNull
  public final AppCompatTextView tvOtpPhone;

  @NonNull
  public final AppCompatTextView tvOtpTimer;

  @NonNull
  public final AppCompatTextView tvProceedWithoutOtp;

  @NonNull
  public final AppCompatTextView tvResentOtp;

  @NonNull
  public final AppCompatTextView tvTxtOtp;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments come in alphabetical field order, and a subclass must pass them in that same order.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVerifyOtp, AppCompatEditText editText, AppCompatEditText editText2,
      AppCompatEditText editText3, AppCompatEditText editText4, AppCompatEditText editText5,
      AppCompatEditText editText6, Group groupResendOtp, AppCompatImageView imgBackButton,
      AppCompatImageView imgOtp, LayoutProgressBarBinding layoutProgressBar,
      AppCompatTextView tvDescOtp, AppCompatTextView tvNotReceivedOtp,
      AppCompatTextView tvOtpPhone, AppCompatTextView tvOtpTimer,
      AppCompatTextView tvProceedWithoutOtp, AppCompatTextView tvResentOtp,
      AppCompatTextView tvTxtOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.editText = editText;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.groupResendOtp = groupResendOtp;
    this.imgBackButton = imgBackButton;
    this.imgOtp = imgOtp;
    this.layoutProgressBar = layoutProgressBar;
    this.tvDescOtp = tvDescOtp;
    this.tvNotReceivedOtp = tvNotReceivedOtp;
    this.tvOtpPhone = tvOtpPhone;
    this.tvOtpTimer = tvOtpTimer;
    this.tvProceedWithoutOtp = tvProceedWithoutOtp;
    this.tvResentOtp = tvResentOtp;
    this.tvTxtOtp = tvTxtOtp;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only if attachToRoot is true.
    // The layout id decides which binding type is returned.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to find or create for the view; the cast
    // relies on the view coming from activity_otp_verification.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
