/*
 * Holds direct references to the two views of activity_web_video without any observing or
 * rebinding logic. inflate loads the layout, adds it to the parent when asked, and passes the root
 * to bind. bind looks up the back button and the web view by ID and builds the binding only when
 * both are present. If either is absent, it throws and names the missing ID.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.trigerexam.exam.R;

/** View binding for the activity_web_video layout. */
public final class ActivityWebVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackButton;

  @NonNull
  public final WebView webView;

  private ActivityWebVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBackButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. The explicit
    // addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.imgBackButton;
      AppCompatImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // Searched only after the back button is found, so when both views are missing the error
      // names the back button.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails this cast.
      return new ActivityWebVideoBinding((LinearLayout) rootView, imgBackButton, webView);
    }
    // Reached only when a lookup returned null; getResourceName turns the failing ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
