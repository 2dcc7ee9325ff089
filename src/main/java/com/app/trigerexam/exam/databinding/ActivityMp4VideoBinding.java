/*
 * Gives typed access to the activity_mp4_video layout: an ExoPlayer PlayerView, a FrameLayout
 * named fram and the included progress-bar binding. The inflate and bind overloads all resolve to
 * ViewDataBinding helpers with R.layout.activity_mp4_video, using DataBindingUtil's default
 * component unless one is passed. A subclass fills the three fields through the protected
 * constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding for the activity_mp4_video layout. */
public abstract class ActivityMp4VideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * fram is a FrameLayout found by id and is separate from the layout's root, which is also a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout fram;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * ActivityMp4VideoBindingImpl passes _localFieldCount 1, for the progress-bar binding.
   */
  protected ActivityMp4VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayerView, FrameLayout fram, LayoutProgressBarBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerView = exoPlayerView;
    this.fram = fram;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMp4VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMp4VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree even when attachToRoot is false.
    return ViewDataBinding.<ActivityMp4VideoBinding>inflateInternal(inflater, R.layout.activity_mp4_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMp4VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMp4VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityMp4VideoBinding>inflateInternal(inflater, R.layout.activity_mp4_video, null, false, component);
  }

  public static ActivityMp4VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMp4VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mp4_video.
    return (ActivityMp4VideoBinding)bind(component, view, R.layout.activity_mp4_video);
  }
}
