/*
 * Typed binding for item_chat that exposes six final fields, set once by the subclass constructor.
 * These are two ConstraintLayout Groups and four text views, one message and one time view for
 * each of the user and your sides. Static inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_chat. The bind overloads wrap an already inflated view. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.trigerexam.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;

/** Binding for the item_chat layout. */
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides that whole set.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final Group groupYour;

  @NonNull
  public final AppCompatTextView tvUserMsg;

  @NonNull
  public final AppCompatTextView tvUserTime;

  @NonNull
  public final AppCompatTextView tvYourMsg;

  @NonNull
  public final AppCompatTextView tvYourTime;

  /**
   * Parameter order is groupUser, groupYour, tvUserMsg, tvUserTime, tvYourMsg, tvYourTime; the
   * implementation must match it exactly.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupUser, Group groupYour, AppCompatTextView tvUserMsg, AppCompatTextView tvUserTime,
      AppCompatTextView tvYourMsg, AppCompatTextView tvYourTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUser = groupUser;
    this.groupYour = groupYour;
    this.tvUserMsg = tvUserMsg;
    this.tvUserTime = tvUserTime;
    this.tvYourMsg = tvYourMsg;
    this.tvYourTime = tvYourTime;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML and the binding type returned.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // For a view already inflated from item_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
