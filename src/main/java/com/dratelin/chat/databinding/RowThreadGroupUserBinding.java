/*
 * Declares the typed handle for the user picker row: avatar, name, role and selected-mark views
 * plus the ThreadUser variable, with static factories for the row_thread_group_user layout.
 * inflate and bind pass the layout id to ViewDataBinding, which builds
 * RowThreadGroupUserBindingImpl. That subclass implements setThreadGroupUser and writes the user
 * into all four views on the next rebind. ChatUsersAdapter inflates this row with attachToRoot
 * false.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.chat.R;
import com.dratelin.data.models.chat.ThreadUser;

/**
 * Binding of row_thread_group_user: a user to pick, with a mark when picked.
 */
public abstract class RowThreadGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowThreadGroupUserAvatar;

  @NonNull
  public final AppCompatTextView textViewRowThreadGroupUserName;

  @NonNull
  public final AppCompatTextView textViewRowThreadGroupUserRole;

  /**
   * Visible only while the bound user's selected flag is true; otherwise the subclass sets it
   * GONE, so it takes no space in the row.
   */
  @NonNull
  public final AppCompatImageView imageViewRowThreadGroupUserSelected;

  /**
   * Null until setThreadGroupUser stores a user; a null user binds null texts and hides the
   * selected mark.
   */
  @Bindable
  protected ThreadUser mThreadGroupUser;

  /**
   * _localFieldCount counts the observable fields to watch; the subclass passes 0.
   */
  protected RowThreadGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowThreadGroupUserAvatar,
      AppCompatTextView textViewRowThreadGroupUserName,
      AppCompatTextView textViewRowThreadGroupUserRole,
      AppCompatImageView imageViewRowThreadGroupUserSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowThreadGroupUserAvatar = imageViewRowThreadGroupUserAvatar;
    this.textViewRowThreadGroupUserName = textViewRowThreadGroupUserName;
    this.textViewRowThreadGroupUserRole = textViewRowThreadGroupUserRole;
    this.imageViewRowThreadGroupUserSelected = imageViewRowThreadGroupUserSelected;
  }

  /**
   * The subclass stores the user, flags it dirty and schedules a rebind, so the views change only
   * after that rebind or after executePendingBindings.
   */
  public abstract void setThreadGroupUser(@Nullable ThreadUser threadGroupUser);

  @Nullable
  public ThreadUser getThreadGroupUser() {
    return mThreadGroupUser;
  }

  @NonNull
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and does not receive the row.
    return ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied at inflation.
    return ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, null, false, component);
  }

  public static RowThreadGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_thread_group_user layout.
    return (RowThreadGroupUserBinding)bind(component, view, R.layout.row_thread_group_user);
  }
}
