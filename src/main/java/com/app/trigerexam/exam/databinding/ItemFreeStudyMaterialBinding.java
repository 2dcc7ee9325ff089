/*
 * Gives typed access to the card, image and name views of the free study material item, and
 * supplies static inflate and bind helpers for it. The component-free overloads pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the
 * item_free_study_material layout id to ViewDataBinding. Inflation returns a new binding, while
 * bind wraps an existing view.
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

/** Binding for the item_free_study_material layout. */
public abstract class ItemFreeStudyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgStudyMaterial;

  @NonNull
  public final AppCompatTextView tvStudyMaterialName;

  /**
   * Subclasses call this with views already cast. The three views are kept as final fields, while
   * the component, root and _localFieldCount go straight to ViewDataBinding.
   */
  protected ItemFreeStudyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgStudyMaterial,
      AppCompatTextView tvStudyMaterialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgStudyMaterial = imgStudyMaterial;
    this.tvStudyMaterialName = tvStudyMaterialName;
  }

  @NonNull
  public static ItemFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeStudyMaterialBinding>inflateInternal(inflater, R.layout.item_free_study_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeStudyMaterialBinding>inflateInternal(inflater, R.layout.item_free_study_material, null, false, component);
  }

  public static ItemFreeStudyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object here and handed to ViewDataBinding.bind unchanged.
   */
  @Deprecated
  public static ItemFreeStudyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreeStudyMaterialBinding)bind(component, view, R.layout.item_free_study_material);
  }
}
