/*
 * Gives typed access to the two image views of the item_uploaded_image layout and supplies
 * factories that inflate the layout or bind to a view already inflated from it. Convenience
 * overloads fill in the default component and delegate to the deprecated overloads that take it
 * explicitly, which in turn call ViewDataBinding with R.layout.item_uploaded_image.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class ItemUploadedImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgShowImage;

  /**
   * Both image views are final, so a holder that keeps this binding reuses the same references for
   * the binding's whole life.
   */
  protected ItemUploadedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCancel, AppCompatImageView imgShowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgShowImage = imgShowImage;
  }

  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadedImageBinding>inflateInternal(inflater, R.layout.item_uploaded_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is never
    // attached, so the caller must add it.
    return ViewDataBinding.<ItemUploadedImageBinding>inflateInternal(inflater, R.layout.item_uploaded_image, null, false, component);
  }

  /**
   * Use this for a view that was inflated elsewhere from the same layout.
   */
  public static ItemUploadedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadedImageBinding)bind(component, view, R.layout.item_uploaded_image);
  }
}
