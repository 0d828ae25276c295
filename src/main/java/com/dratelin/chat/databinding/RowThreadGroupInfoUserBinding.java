/*
 * Declares the typed handle for the group member row: an avatar view, a name view, a delete button
 * and the ThreadUser variable, plus static factories for the row_thread_group_info_user layout.
 * The factories pass the layout id to ViewDataBinding, which builds
 * RowThreadGroupInfoUserBindingImpl. That subclass implements setThreadGroupInfoUser and writes
 * the user into the views on the next rebind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.chat.R;
import com.dratelin.data.models.chat.ThreadUser;

/**
 * Binding of row_thread_group_info_user: a member of a group, with a button to remove it.
 */
public abstract class RowThreadGroupInfoUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowThreadGroupInfoAvatar;

  @NonNull
  public final AppCompatTextView textViewRowThreadGroupInfoName;

  @NonNull
  public final ImageButton textViewRowThreadGroupInfoDelete;

  /**
   * Stays null until setThreadGroupInfoUser stores a user; the subclass reads it when rebinding,
   * and a null user binds null to both the avatar and the name.
   */
  @Bindable
  protected ThreadUser mThreadGroupInfoUser;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected RowThreadGroupInfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowThreadGroupInfoAvatar,
      AppCompatTextView textViewRowThreadGroupInfoName,
      ImageButton textViewRowThreadGroupInfoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowThreadGroupInfoAvatar = imageViewRowThreadGroupInfoAvatar;
    this.textViewRowThreadGroupInfoName = textViewRowThreadGroupInfoName;
    this.textViewRowThreadGroupInfoDelete = textViewRowThreadGroupInfoDelete;
  }

  /**
   * The subclass stores the user, marks the binding dirty and schedules a rebind, so the views
   * change only after that rebind or after executePendingBindings.
   */
  public abstract void setThreadGroupInfoUser(@Nullable ThreadUser threadGroupInfoUser);

  @Nullable
  public ThreadUser getThreadGroupInfoUser() {
    return mThreadGroupInfoUser;
  }

  @NonNull
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is what a RecyclerView row needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, null, false, component);
  }

  public static RowThreadGroupInfoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupInfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_thread_group_info_user layout.
    return (RowThreadGroupInfoUserBinding)bind(component, view, R.layout.row_thread_group_info_user);
  }
}
