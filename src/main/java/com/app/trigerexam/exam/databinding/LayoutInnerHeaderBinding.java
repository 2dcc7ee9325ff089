/*
 * Gives typed access to a layout made of a ConstraintLayout background, a back-button image and a
 * text view, and provides the static factories that create the binding. inflate builds a new tree
 * from R.layout.layout_inner_header, optionally under a parent, while bind wraps a tree inflated
 * elsewhere. The short overloads add the default component and delegate to the deprecated ones.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class LayoutInnerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerBackground;

  @NonNull
  public final AppCompatImageView imgBackButton;

  @NonNull
  public final AppCompatTextView tvPackageName;

  /**
   * Subclasses supply the three views here; the fields are final, so they cannot be repointed
   * later.
   */
  protected LayoutInnerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerBackground, AppCompatImageView imgBackButton,
      AppCompatTextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.imgBackButton = imgBackButton;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static LayoutInnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInnerHeaderBinding>inflateInternal(inflater, R.layout.layout_inner_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation leaves the view detached, so the caller must add it.
    return ViewDataBinding.<LayoutInnerHeaderBinding>inflateInternal(inflater, R.layout.layout_inner_header, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static LayoutInnerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInnerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInnerHeaderBinding)bind(component, view, R.layout.layout_inner_header);
  }
}
