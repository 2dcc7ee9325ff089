/*
 * Declares the typed fields of the activity_topic_video_pdf layout and the static ways to create
 * or attach its binding. A concrete subclass fills the included header and progress bar bindings,
 * the RecyclerView and the empty-state text through the protected constructor. The inflate
 * overloads all end in inflateInternal, and the bind overloads end in the inherited bind, each
 * with R.layout.activity_topic_video_pdf.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trigerexam.exam.R;

/** Binding for the activity_topic_video_pdf layout. */
public abstract class ActivityTopicVideoPdfBinding extends ViewDataBinding {
  /**
   * A binding of the included inner header layout; its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final LayoutInnerHeaderBinding header;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvVideoPdfs;

  @NonNull
  public final AppCompatTextView tvNoContent;

  /**
   * _localFieldCount is forwarded unchanged; the implementing subclass decides how many child
   * bindings it observes.
   */
  protected ActivityTopicVideoPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInnerHeaderBinding header, LayoutProgressBarBinding progressBar,
      RecyclerView rvVideoPdfs, AppCompatTextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.rvVideoPdfs = rvVideoPdfs;
    this.tvNoContent = tvNoContent;
  }

  @NonNull
  public static ActivityTopicVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only when root is non-null and the flag is true.
    return ViewDataBinding.<ActivityTopicVideoPdfBinding>inflateInternal(inflater, R.layout.activity_topic_video_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicVideoPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicVideoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<ActivityTopicVideoPdfBinding>inflateInternal(inflater, R.layout.activity_topic_video_pdf, null, false, component);
  }

  public static ActivityTopicVideoPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicVideoPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_topic_video_pdf inflation for this cast to hold.
    return (ActivityTopicVideoPdfBinding)bind(component, view, R.layout.activity_topic_video_pdf);
  }
}
