/*
 * Declares the three text views and the bound inbox message of one inbox row, plus static
 * factories. inflate and bind both return the concrete subclass, whose setInbox stores the message
 * and schedules a refresh of the views.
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
 * Binding of inbox_list_row_item: a received message: its sender, subject and time.
 */
public abstract class InboxListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewInboxListRowItemDate;

  @NonNull
  public final AppCompatTextView textViewInboxListRowItemPeople;

  @NonNull
  public final AppCompatTextView textViewInboxListRowItemSubject;

  /**
   * Holds the message last passed to setInbox. It stays null until then, and getInbox returns it
   * unchanged.
   */
  @Bindable
  protected MailboxMessage mInbox;

  /**
   * Subclasses pass the text views in the order date, people, subject. The local field count is
   * the number of observable fields the binding watches.
   */
  protected InboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewInboxListRowItemDate,
      AppCompatTextView textViewInboxListRowItemPeople,
      AppCompatTextView textViewInboxListRowItemSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewInboxListRowItemDate = textViewInboxListRowItemDate;
    this.textViewInboxListRowItemPeople = textViewInboxListRowItemPeople;
    this.textViewInboxListRowItemSubject = textViewInboxListRowItemSubject;
  }

  public abstract void setInbox(@Nullable MailboxMessage inbox);

  @Nullable
  public MailboxMessage getInbox() {
    return mInbox;
  }

  /**
   * root supplies layout parameters for the row's root view. attachToRoot set to true also adds
   * the row to root.
   */
  @NonNull
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from inbox_list_row_item instead of inflating a new one.
   */
  public static InboxListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InboxListRowItemBinding)bind(component, view, R.layout.inbox_list_row_item);
  }
}
