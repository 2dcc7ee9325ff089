/*
 * Holds the card, package image and two text views of the library item as public final fields, and
 * provides static inflate and bind helpers. Overloads without a component take DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those inflate or bind the
 * item_library layout through ViewDataBinding.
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

/** Binding for the item_library layout. */
public abstract class ItemLibraryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgPackagePic;

  @NonNull
  public final AppCompatTextView tvPackageLive;

  @NonNull
  public final AppCompatTextView tvPackageName;

  /**
   * The four views are stored as given and never reassigned. The component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ItemLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgPackagePic, AppCompatTextView tvPackageLive,
      AppCompatTextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgPackagePic = imgPackagePic;
    this.tvPackageLive = tvPackageLive;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed as is. root and attachToRoot follow LayoutInflater's
   * rules, so a null root leaves the view unattached whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, null, false, component);
  }

  /**
   * For a view already inflated from item_library; the library's binding is cast to this type.
   */
  public static ItemLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibraryBinding)bind(component, view, R.layout.item_library);
  }
}
