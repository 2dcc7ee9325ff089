/*
 * Abstract binding for the activity_pdf_view layout that holds back and save image buttons, a
 * PDFView, a WebView, an error text view and the progress-bar include as final fields. The inflate
 * overloads create the tree for R.layout.activity_pdf_view through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking overload.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding for the activity_pdf_view layout. */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackButton;

  @NonNull
  public final AppCompatImageView imgSavePdf;

  /**
   * PDF view type from the com.github.barteksc.pdfviewer library, placed in the same tree as the
   * WebView.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Binding of the included progress-bar layout rather than a plain view.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view exactly as the subclass passes it; _localFieldCount is 1 here, one observed
   * slot for the progress-bar include.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackButton, AppCompatImageView imgSavePdf, PDFView pdfView,
      LayoutProgressBarBinding progressBar, AppCompatTextView tvErrorMsg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackButton = imgBackButton;
    this.imgSavePdf = imgSavePdf;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvErrorMsg = tvErrorMsg;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast narrows it to this
    // type.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
