/*
 * Exposes six views of the item_packages layout: the card, an image, three text views for the name
 * and prices, and a plain View. Static builders inflate that layout or wrap an existing root. Each
 * overload ends in inflateInternal or bind with the item_packages id, using the default
 * DataBindingComponent when none is passed.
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

/** Binding for the item_packages layout. */
public abstract class ItemPackagesBinding extends ViewDataBinding {
  /**
   * Root view of the layout, as ItemPackagesBindingImpl maps it from slot 0.
   */
  @NonNull
  public final CardView cardViewPackage;

  @NonNull
  public final AppCompatImageView imgPackagePic;

  @NonNull
  public final AppCompatTextView tvBatchName;

  @NonNull
  public final AppCompatTextView tvPackageActualPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewRound;

  /**
   * Three parameters share the text view type, so their order must match the names: batch name,
   * actual price, then price.
   */
  protected ItemPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewPackage, AppCompatImageView imgPackagePic, AppCompatTextView tvBatchName,
      AppCompatTextView tvPackageActualPrice, AppCompatTextView tvPrice, View viewRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPackage = cardViewPackage;
    this.imgPackagePic = imgPackagePic;
    this.tvBatchName = tvBatchName;
    this.tvPackageActualPrice = tvPackageActualPrice;
    this.tvPrice = tvPrice;
    this.viewRound = viewRound;
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackagesBinding>inflateInternal(inflater, R.layout.item_packages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached and gets no container layout params.
    return ViewDataBinding.<ItemPackagesBinding>inflateInternal(inflater, R.layout.item_packages, null, false, component);
  }

  public static ItemPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this view under the item_packages layout.
    return (ItemPackagesBinding)bind(component, view, R.layout.item_packages);
  }
}
