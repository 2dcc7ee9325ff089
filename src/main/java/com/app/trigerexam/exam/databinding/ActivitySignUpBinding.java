/*
 * Declares the sign-up screen's binding: public final references to its edit fields, country
 * picker, profile image, create-account button, sign-in text and the included progress-bar
 * binding, plus static factories that create it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * the activity_sign_up layout. bind does the same for a view that is already inflated. The
 * concrete subclass supplies every constructor argument, so each field is set once at
 * construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;
import com.hbb20.CountryCodePicker;

/** Binding for the activity_sign_up layout. */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtConfirmPassword;

  /**
   * A country-picker widget rather than an edit text, despite the edt prefix.
   */
  @NonNull
  public final CountryCodePicker edtCountry;

  @NonNull
  public final AppCompatEditText edtDesignation;

  @NonNull
  public final AppCompatEditText edtDivision;

  @NonNull
  public final AppCompatEditText edtEmailAddress;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtStation;

  @NonNull
  public final AppCompatEditText edtZone;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * The binding of the included progress-bar layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final AppCompatTextView tvSignIn;

  /**
   * Parameters come in field order, not layout order. The subclass picks each one out of the
   * mapped view array by slot, so reordering parameters here needs the same change in the subclass
   * call.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreateAccount, AppCompatEditText edtCity,
      AppCompatEditText edtConfirmPassword, CountryCodePicker edtCountry,
      AppCompatEditText edtDesignation, AppCompatEditText edtDivision,
      AppCompatEditText edtEmailAddress, AppCompatEditText edtFirstName,
      AppCompatEditText edtLastName, AppCompatEditText edtMobileNumber,
      AppCompatEditText edtPassword, AppCompatEditText edtStation, AppCompatEditText edtZone,
      AppCompatImageView imgProfile, LayoutProgressBarBinding layoutProgressBar,
      AppCompatTextView tvSignIn) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the progress-bar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.edtCity = edtCity;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCountry = edtCountry;
    this.edtDesignation = edtDesignation;
    this.edtDivision = edtDivision;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.edtStation = edtStation;
    this.edtZone = edtZone;
    this.imgProfile = imgProfile;
    this.layoutProgressBar = layoutProgressBar;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on activity_sign_up producing this binding.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached and with no parent layout parameters.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build over the given view.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
