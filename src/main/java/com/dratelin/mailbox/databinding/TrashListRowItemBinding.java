/*
 * Abstract data-binding class for a trash list row: it exposes the row's date, people and subject
 * text views and two bindable variables, the message and a user. The user is held next to the
 * message because the people line depends on whether that user's id matches the message's sender.
 * Static inflate and bind helpers create or attach the binding for trash_list_row_item, and the
 * generated subclass implements both setters and fills the views.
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
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.R;

/**
 * Binding of trash_list_row_item: a message in the trash: whom it went to (sent by the user) or came from, its subject and time.
 */
public abstract class TrashListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewTrashListRowItemDate;

  @NonNull
  public final AppCompatTextView textViewTrashListRowItemPeople;

  @NonNull
  public final AppCompatTextView textViewTrashListRowItemSubject;

  /**
   * The message shown in the row; while it is null the people, subject and date texts are all
   * cleared.
   */
  @Bindable
  protected MailboxMessage mTrash;

  /**
   * The user whose id is compared with the message's sender id; while it is null the row always
   * takes the from wording.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass passes its mapped views in date, people, subject order, which differs from their
   * slots in the layout (3, 1, 2).
   */
  protected TrashListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewTrashListRowItemDate,
      AppCompatTextView textViewTrashListRowItemPeople,
      AppCompatTextView textViewTrashListRowItemSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTrashListRowItemDate = textViewTrashListRowItemDate;
    this.textViewTrashListRowItemPeople = textViewTrashListRowItemPeople;
    this.textViewTrashListRowItemSubject = textViewTrashListRowItemSubject;
  }

  /**
   * Setting either variable leads to a rewrite of all three texts, because the subclass tests both
   * bits together when binding.
   */
  public abstract void setTrash(@Nullable MailboxMessage trash);

  @Nullable
  public MailboxMessage getTrash() {
    return mTrash;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the row is returned
    // without being added to it.
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, so root layout parameters are not resolved against any container.
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, null, false, component);
  }

  public static TrashListRowItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrashListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to trash_list_row_item.
    return (TrashListRowItemBinding)bind(component, view, R.layout.trash_list_row_item);
  }
}
