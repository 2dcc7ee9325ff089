/*
 * Holds typed references to the views of the activity_youtube_player layout, so callers can reach
 * the message field, send icon, chat list, frame and YouTube player view without looking them up
 * by id. Callers get an instance in one of two ways: inflate builds the layout from its fixed
 * resource id, and bind wraps a view that was already inflated from it. The forms that take no
 * component pass the default binding component on to the deprecated forms that accept one as
 * Object. A concrete subclass hands the views to the protected constructor, and the fields never
 * change after that.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract so the data binding runtime can return a concrete subclass that has located the views;
 * every field is final and assigned exactly once in the constructor.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtMsgText;

  @NonNull
  public final FrameLayout fram;

  @NonNull
  public final AppCompatImageView imgSendMsg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * _localFieldCount goes straight to the base class, and the concrete subclass passes 0 because
   * the layout has no observable variables. Each view argument is stored as received.
   */
  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtMsgText, FrameLayout fram,
      AppCompatImageView imgSendMsg, ConstraintLayout root, RecyclerView rvChatMsg,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMsgText = edtMsgText;
    this.fram = fram;
    this.imgSendMsg = imgSendMsg;
    this.root = root;
    this.rvChatMsg = rvChatMsg;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. When attachToRoot is true the inflated tree is added to
    // root; when it is false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_youtube_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes
    // activity_youtube_player, whatever root is given.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller places getRoot() in its own hierarchy
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_youtube_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, layout params from the XML root element are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, null, false, component);
  }

  public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component. The view must come from
    // activity_youtube_player, because the layout id below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (ActivityYoutubePlayerBinding)bind(component, view, R.layout.activity_youtube_player);
  }
}
