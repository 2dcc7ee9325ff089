/*
 * Typed binding for fragment_study_material_tab. It exposes the included progress bar's nested
 * binding, a RecyclerView and a text view as final fields, which the subclass sets once in the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_study_material_tab. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for the fragment_study_material_tab layout. */
public abstract class FragmentStudyMaterialTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvFreeStudyMaterial;

  @NonNull
  public final AppCompatTextView tvNoStudyMaterial;

  /**
   * _localFieldCount sizes the slots for observed objects; the implementation passes 1 for
   * progressBar.
   */
  protected FragmentStudyMaterialTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarBinding progressBar, RecyclerView rvFreeStudyMaterial,
      AppCompatTextView tvNoStudyMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvFreeStudyMaterial = rvFreeStudyMaterial;
    this.tvNoStudyMaterial = tvNoStudyMaterial;
  }

  @NonNull
  public static FragmentStudyMaterialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyMaterialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and bound.
    return ViewDataBinding.<FragmentStudyMaterialTabBinding>inflateInternal(inflater, R.layout.fragment_study_material_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyMaterialTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyMaterialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMaterialTabBinding>inflateInternal(inflater, R.layout.fragment_study_material_tab, null, false, component);
  }

  public static FragmentStudyMaterialTabBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyMaterialTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (FragmentStudyMaterialTabBinding)bind(component, view, R.layout.fragment_study_material_tab);
  }
}
