/*
 * Declares the three text views and the bound outbox message of one sent-message row, plus static
 * factories. inflate builds a new row and bind wraps an existing one. Either way the caller gets
 * the concrete subclass, whose setOutbox stores the message and schedules the views to refresh.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.mailbox.MailboxMessage;
import com.dratelin.mailbox.R;

/**
 * Binding of outbox_list_row_item: a sent message: its recipients, subject and time.
 */
public abstract class OutboxListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewOutboxListRowItemDate;

  @NonNull
  public final AppCompatTextView textViewOutboxListRowItemPeople;

  @NonNull
  public final AppCompatTextView textViewOutboxListRowItemSubject;

  /**
   * Holds the message last given to setOutbox. It is null until then, and getOutbox returns it
   * unchanged.
   */
  @Bindable
  protected MailboxMessage mOutbox;

  /**
   * The text views arrive in the order date, people, subject. The local field count tells the base
   * class how many observable fields to track.
   */
  protected OutboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewOutboxListRowItemDate,
      AppCompatTextView textViewOutboxListRowItemPeople,
      AppCompatTextView textViewOutboxListRowItemSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOutboxListRowItemDate = textViewOutboxListRowItemDate;
    this.textViewOutboxListRowItemPeople = textViewOutboxListRowItemPeople;
    this.textViewOutboxListRowItemSubject = textViewOutboxListRowItemSubject;
  }

  public abstract void setOutbox(@Nullable MailboxMessage outbox);

  @Nullable
  public MailboxMessage getOutbox() {
    return mOutbox;
  }

  /**
   * root provides layout parameters for the row. When attachToRoot is true the row is also added
   * to root.
   */
  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters apply until the row is placed in a container.
   */
  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, null, false, component);
  }

  /**
   * Binds a view that was inflated from outbox_list_row_item instead of inflating a new one.
   */
  public static OutboxListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutboxListRowItemBinding)bind(component, view, R.layout.outbox_list_row_item);
  }
}
