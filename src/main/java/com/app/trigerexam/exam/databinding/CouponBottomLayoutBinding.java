/*
 * Declares the typed fields of the coupon_bottom_layout layout and the static ways to create or
 * attach its binding. A concrete subclass fills the three buttons, the coupon text field, the
 * add-coupon group, the included progress bar binding and the three text views through the
 * protected constructor. Each inflate overload reaches inflateInternal and each bind overload
 * reaches the inherited bind, all with R.layout.coupon_bottom_layout, and the overloads without a
 * component pass DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the coupon_bottom_layout layout. */
public abstract class CouponBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnApplyCoupon;

  @NonNull
  public final AppCompatButton btnPayOnline;

  /**
   * The input field for a discount coupon code; this class only exposes it and reads nothing from
   * it.
   */
  @NonNull
  public final AppCompatEditText edtDiscountCoupon;

  /**
   * A ConstraintLayout Group, so one visibility change on it applies to all of its referenced
   * views together.
   */
  @NonNull
  public final Group groupAddCoupon;

  /**
   * A binding of an included layout rather than a view; the progress bar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvUpdatedPrice;

  /**
   * Nine view arguments are stored in the same order they are declared. _localFieldCount is
   * decided by the implementing subclass.
   */
  protected CouponBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnApplyCoupon, AppCompatButton btnPayOnline,
      AppCompatEditText edtDiscountCoupon, Group groupAddCoupon,
      LayoutProgressBarBinding progressBar, AppCompatTextView tvCourseName,
      AppCompatTextView tvCurrentPrice, AppCompatTextView tvUpdatedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnPayOnline = btnPayOnline;
    this.edtDiscountCoupon = edtDiscountCoupon;
    this.groupAddCoupon = groupAddCoupon;
    this.progressBar = progressBar;
    this.tvCourseName = tvCourseName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvUpdatedPrice = tvUpdatedPrice;
  }

  @NonNull
  public static CouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CouponBottomLayoutBinding>inflateInternal(inflater, R.layout.coupon_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root must be placed by the caller.
    return ViewDataBinding.<CouponBottomLayoutBinding>inflateInternal(inflater, R.layout.coupon_bottom_layout, null, false, component);
  }

  public static CouponBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a coupon_bottom_layout inflation.
    return (CouponBottomLayoutBinding)bind(component, view, R.layout.coupon_bottom_layout);
  }
}
