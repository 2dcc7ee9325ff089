/*
 * Keeps the fragment_library layout's RecyclerView, text view and included progress-bar binding as
 * public final fields, and provides static factories that inflate the layout or bind to an
 * existing view. Each factory ends in a ViewDataBinding call keyed by R.layout.fragment_library,
 * with DataBindingUtil's default component filled in when no component is passed. The constructor
 * stores what it is given, and the subclass decides which view fills which field.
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

/** Binding for the fragment_library layout. */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvPdfStudyMaterial;

  @NonNull
  public final AppCompatTextView tvNoStudyMaterial;

  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBarBinding progressBar, RecyclerView rvPdfStudyMaterial,
      AppCompatTextView tvNoStudyMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvPdfStudyMaterial = rvPdfStudyMaterial;
    this.tvNoStudyMaterial = tvNoStudyMaterial;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller gets a detached root to add itself.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
