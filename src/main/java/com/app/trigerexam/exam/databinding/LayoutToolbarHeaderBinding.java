/*
 * Exposes the toolbar header's four views, two image views plus title and tagline text views, and
 * builds the binding either by inflating R.layout.layout_toolbar_header or by binding an existing
 * view. Callers use the three-argument inflate when a parent container is at hand, the
 * one-argument inflate for a detached view, or bind(View) for a header already in the hierarchy.
 * Each of these fills in the default binding component and forwards to its overload that names the
 * layout.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/**
 * Fields are final and set only in the constructor, so the same view instances are returned for
 * the whole life of the binding.
 */
public abstract class LayoutToolbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatTextView tvPageTagline;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  protected LayoutToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenu, AppCompatImageView imgNotification,
      AppCompatTextView tvPageTagline, AppCompatTextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.tvPageTagline = tvPageTagline;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static LayoutToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the header is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarHeaderBinding>inflateInternal(inflater, R.layout.layout_toolbar_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the header view is returned unattached.
    return ViewDataBinding.<LayoutToolbarHeaderBinding>inflateInternal(inflater, R.layout.layout_toolbar_header, null, false, component);
  }

  public static LayoutToolbarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LayoutToolbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which expects the view to be the root of this layout.
    return (LayoutToolbarHeaderBinding)bind(component, view, R.layout.layout_toolbar_header);
  }
}
