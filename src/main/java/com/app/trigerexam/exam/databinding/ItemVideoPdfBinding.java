/*
 * Wraps the item_video_pdf layout with nine typed view references: two CardViews, three AppCompat
 * image views, one plain ImageView and three text views. Callers get an instance from one of the
 * static factories. The inflate overloads build a new view tree, optionally under a parent, while
 * bind wraps a tree that already exists. All of them funnel into ViewDataBinding with
 * R.layout.item_video_pdf, filling in the default component when the caller gives none.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class ItemVideoPdfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTopic;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView imgVideoPdf;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final AppCompatTextView tvContentName;

  @NonNull
  public final AppCompatTextView tvContentTime;

  /**
   * This field is an AppCompatImageView, so text setters do not apply to it.
   */
  @NonNull
  public final AppCompatImageView tvContentTimeIcon;

  @NonNull
  public final AppCompatTextView tvContentType;

  /**
   * Parameters follow the fields' alphabetical order, which a subclass must match when passing
   * views; several share a type, so a swap would still compile.
   */
  protected ItemVideoPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTopic, CardView imgCard, AppCompatImageView imgThumbnail,
      AppCompatImageView imgVideoPdf, ImageView liveStreamIcon, AppCompatTextView tvContentName,
      AppCompatTextView tvContentTime, AppCompatImageView tvContentTimeIcon,
      AppCompatTextView tvContentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopic = cardTopic;
    this.imgCard = imgCard;
    this.imgThumbnail = imgThumbnail;
    this.imgVideoPdf = imgVideoPdf;
    this.liveStreamIcon = liveStreamIcon;
    this.tvContentName = tvContentName;
    this.tvContentTime = tvContentTime;
    this.tvContentTimeIcon = tvContentTimeIcon;
    this.tvContentType = tvContentType;
  }

  @NonNull
  public static ItemVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPdfBinding>inflateInternal(inflater, R.layout.item_video_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemVideoPdfBinding>inflateInternal(inflater, R.layout.item_video_pdf, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_video_pdf instead of creating one.
   */
  public static ItemVideoPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoPdfBinding)bind(component, view, R.layout.item_video_pdf);
  }
}
