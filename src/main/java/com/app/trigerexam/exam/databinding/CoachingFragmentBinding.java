/*
 * Holds typed references to the views of the coaching_fragment layout. These include a banner
 * pager, three lists for coaching, packages and purchased packages, and a sliding-up panel.
 * Mobile-verification controls are gathered under a constraint Group, and an included progress-bar
 * layout is exposed as its own binding. Callers get an instance through inflate, which uses the
 * fixed layout id, or through bind on a view already inflated from that layout. Forms without a
 * component pass the default one. A concrete subclass supplies every view through the protected
 * constructor, and the fields are final after that.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.trigerexam.exam.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class CoachingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomViewCard;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * A constraint Group sets visibility for all the views it references together, so hiding it
   * hides every member at once.
   */
  @NonNull
  public final Group groupVerifyMobile;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The included layout arrives as its own binding object rather than as a View, so its views are
   * reached through that object's fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final RecyclerView rvCoaching;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvPurchasedPackages;

  /**
   * Typed as the sliding-up panel library's layout, so its panel methods are available without a
   * cast.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingUp;

  @NonNull
  public final AppCompatTextView tvNoPackage;

  @NonNull
  public final AppCompatTextView tvSelectedCourseName;

  @NonNull
  public final TextView tvTxtMobileNotVerified;

  @NonNull
  public final AppCompatTextView tvYourCoursesName;

  /**
   * Plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View viewNotVerified;

  @NonNull
  public final ViewPager vpBanners;

  /**
   * The view parameters follow the alphabetical order of the field names, and a subclass must pass
   * them in exactly this order. Swapping two of the same type, such as rvPackages and
   * rvPurchasedPackages, would compile but attach the wrong lists to the fields.
   */
  protected CoachingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomViewCard, AppCompatButton btnCancel, AppCompatButton btnVerify,
      Group groupVerifyMobile, AppCompatImageView imgClose,
      LayoutProgressBarBinding layoutProgressBar, RecyclerView rvCoaching, RecyclerView rvPackages,
      RecyclerView rvPurchasedPackages, SlidingUpPanelLayout slidingUp,
      AppCompatTextView tvNoPackage, AppCompatTextView tvSelectedCourseName,
      TextView tvTxtMobileNotVerified, AppCompatTextView tvYourCoursesName, View viewNotVerified,
      ViewPager vpBanners) {
    // _localFieldCount tells the base class how many observable fields to track, and it is passed
    // on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewCard = bottomViewCard;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.groupVerifyMobile = groupVerifyMobile;
    this.imgClose = imgClose;
    this.layoutProgressBar = layoutProgressBar;
    this.rvCoaching = rvCoaching;
    this.rvPackages = rvPackages;
    this.rvPurchasedPackages = rvPurchasedPackages;
    this.slidingUp = slidingUp;
    this.tvNoPackage = tvNoPackage;
    this.tvSelectedCourseName = tvSelectedCourseName;
    this.tvTxtMobileNotVerified = tvTxtMobileNotVerified;
    this.tvYourCoursesName = tvYourCoursesName;
    this.viewNotVerified = viewNotVerified;
    this.vpBanners = vpBanners;
  }

  @NonNull
  public static CoachingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. When given, root supplies layout params, and with
    // attachToRoot true the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coaching_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CoachingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coaching_fragment by its fixed id. The type argument only fixes the
    // return type, so the layout must map to this class.
    return ViewDataBinding.<CoachingFragmentBinding>inflateInternal(inflater, R.layout.coaching_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CoachingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not resolved until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coaching_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CoachingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false leaves the returned root without a parent.
    return ViewDataBinding.<CoachingFragmentBinding>inflateInternal(inflater, R.layout.coaching_fragment, null, false, component);
  }

  public static CoachingFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated coaching_fragment layout, because the layout id
    // used below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CoachingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type. The binding that bind
    // produces is returned without further checks.
    return (CoachingFragmentBinding)bind(component, view, R.layout.coaching_fragment);
  }
}
