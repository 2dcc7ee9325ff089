/*
 * Binds the item_video layout through eight typed view references: two CardViews, three image
 * views and three text views. The static factories differ only in whether a new view tree is
 * inflated, optionally into a parent, or an existing one is wrapped. Each routes to
 * ViewDataBinding with R.layout.item_video and the default component unless one is given. Because
 * the class is abstract, every instance returned is a concrete subclass that supplies the
 * references through the protected constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTopic;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgDeleteVideo;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView imgVideoPdf;

  @NonNull
  public final AppCompatTextView tvContentType;

  @NonNull
  public final AppCompatTextView tvExpiryTime;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Argument order must match what the subclass passes; two arguments of the same type, such as
   * the two CardViews, would still compile if swapped but would wire the wrong view.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTopic, CardView imgCard, AppCompatImageView imgDeleteVideo,
      AppCompatImageView imgThumbnail, AppCompatImageView imgVideoPdf,
      AppCompatTextView tvContentType, AppCompatTextView tvExpiryTime, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopic = cardTopic;
    this.imgCard = imgCard;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgThumbnail = imgThumbnail;
    this.imgVideoPdf = imgVideoPdf;
    this.tvContentType = tvContentType;
    this.tvExpiryTime = tvExpiryTime;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is forced to false.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video.
   */
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
