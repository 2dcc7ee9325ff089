/*
 * Exposes typed access to the card and course-name text view of item_select_course. Each inflate
 * overload resolves a component, either the default from DataBindingUtil or one given by the
 * caller, and passes this layout's id to inflateInternal. The bind overloads attach a binding to
 * an existing view. A concrete subclass fills both final fields through the protected constructor.
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_select_course layout. */
public abstract class ItemSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvCourseName;

  /**
   * Stores the two views after the superclass has recorded the root and component.
   */
  protected ItemSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvCourseName = tvCourseName;
  }

  /**
   * Delegates with the default component, which is the usual entry point.
   */
  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemSelectCourseBinding>inflateInternal(inflater, R.layout.item_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root element are not applied.
    return ViewDataBinding.<ItemSelectCourseBinding>inflateInternal(inflater, R.layout.item_select_course, null, false, component);
  }

  public static ItemSelectCourseBinding bind(@NonNull View view) {
    // Default-component form of the bind overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from
    // item_select_course.
    return (ItemSelectCourseBinding)bind(component, view, R.layout.item_select_course);
  }
}
