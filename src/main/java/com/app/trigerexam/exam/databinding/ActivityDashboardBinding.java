/*
 * Gives typed access to the views of the activity_dashboard layout and the static entry points
 * that build that access. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_dashboard, either with DataBindingUtil's default component or with one passed
 * in; bind does the same for a tree that is already inflated. A subclass fills every final field
 * through the protected constructor. Callers then reach the drawer, the content frame, both
 * navigation views and the two included bindings without findViewById.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.trigerexam.exam.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/** Binding for the activity_dashboard layout. */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * header and progressBar hold the bindings of included layouts, not views, so the views inside
   * those includes are reached through them.
   */
  @NonNull
  public final LayoutToolbarHeaderBinding header;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * ActivityDashboardBindingImpl passes 2, one per included binding.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, LayoutToolbarHeaderBinding header,
      NavigationView navView, BottomNavigationView navigation,
      LayoutProgressBarBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.navView = navView;
    this.navigation = navigation;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands on whatever component DataBindingUtil.setDefaultComponent last installed, which is
    // null until something sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree even when attachToRoot is false; with true the
    // tree is also added to root.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new tree comes back detached, and the caller must attach getRoot()
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by the layout id, so the cast holds only for a view
    // inflated from activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
