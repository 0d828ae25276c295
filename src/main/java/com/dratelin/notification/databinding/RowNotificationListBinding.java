/*
 * Gives typed access to the four views of row_notification_list and to the notification they show.
 * The static inflate methods create the row and its binding, while bind attaches one to a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default one. Setting the notification is left to RowNotificationListBindingImpl, which schedules
 * the views to refresh instead of writing them at once.
 */
package com.dratelin.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.notification.R;

/**
 * Binding of row_notification_list: a notification's title, text and time, marked while it was unseen.
 */
public abstract class RowNotificationListBinding extends ViewDataBinding {
  /**
   * Each view is handed in by the constructor, so it stays fixed for the life of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListDate;

  @NonNull
  public final android.view.View viewRowNotificationListUnseen;

  /**
   * Written by setNotification and returned as is by getNotification; null until a notification is
   * set.
   */
  @Bindable
  protected com.dratelin.data.models.notification.Notification mNotification;

  /**
   * The subclass passes 0 for _localFieldCount, matching its onFieldChange, which watches no
   * observable fields.
   */
  protected RowNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListBody,
      androidx.appcompat.widget.AppCompatTextView textViewRowNotificationListDate,
      android.view.View viewRowNotificationListUnseen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowNotificationListTitle = textViewRowNotificationListTitle;
    this.textViewRowNotificationListBody = textViewRowNotificationListBody;
    this.textViewRowNotificationListDate = textViewRowNotificationListDate;
    this.viewRowNotificationListUnseen = viewRowNotificationListUnseen;
  }

  public abstract void setNotification(@Nullable com.dratelin.data.models.notification.Notification notification);

  @Nullable
  public com.dratelin.data.models.notification.Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the row to root, false only takes
    // layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, null, false, component);
  }

  /**
   * Unlike inflate, this reuses a view already inflated from row_notification_list.
   */
  public static RowNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationListBinding)bind(component, view, R.layout.row_notification_list);
  }
}
