/*
 * Gives typed access to the fragment_package_pdf layout: the included progress-bar binding, a
 * RecyclerView and a text view. The inflate overloads all reach inflateInternal with this layout
 * id, and the bind overloads reach the base bind. Callers get instances through these methods,
 * with every final field already set by the concrete subclass.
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

/** Binding for the fragment_package_pdf layout. */
public abstract class FragmentPackagePdfBinding extends ViewDataBinding {
  /**
   * Held as a binding, so calls such as invalidateAll can be forwarded to the included layout.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final AppCompatTextView tvNoPdf;

  /**
   * Only stores the references; the local field count sizes the base class's table of observed
   * children.
   */
  protected FragmentPackagePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBarBinding progressBar, RecyclerView rvPdf, AppCompatTextView tvNoPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvPdf = rvPdf;
    this.tvNoPdf = tvNoPdf;
  }

  @NonNull
  public static FragmentPackagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackagePdfBinding>inflateInternal(inflater, R.layout.fragment_package_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackagePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller adds to a
    // container itself.
    return ViewDataBinding.<FragmentPackagePdfBinding>inflateInternal(inflater, R.layout.fragment_package_pdf, null, false, component);
  }

  public static FragmentPackagePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing an explicit component; the cast assumes the view belongs to
   * this layout.
   */
  @Deprecated
  public static FragmentPackagePdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPackagePdfBinding)bind(component, view, R.layout.fragment_package_pdf);
  }
}
