/*
 * Declares the checkbox and name view of one recipient row and the bound Recipient, plus static
 * factories. inflate and bind return the concrete subclass, whose setRecipient stores the
 * recipient and schedules the checkbox and name to refresh.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.mailbox.Recipient;
import com.dratelin.mailbox.R;

/**
 * Binding of recipient_list_row_item: a user a message can go to, checked when picked.
 */
public abstract class RecipientListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxRecipientListRowItem;

  @NonNull
  public final AppCompatTextView textViewRecipientListRowItemName;

  /**
   * Holds the recipient last given to setRecipient. It is null until then, and getRecipient
   * returns it unchanged.
   */
  @Bindable
  protected Recipient mRecipient;

  /**
   * The checkbox comes before the name view. The local field count is the number of observable
   * fields the base class watches.
   */
  protected RecipientListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxRecipientListRowItem,
      AppCompatTextView textViewRecipientListRowItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxRecipientListRowItem = checkBoxRecipientListRowItem;
    this.textViewRecipientListRowItemName = textViewRecipientListRowItemName;
  }

  public abstract void setRecipient(@Nullable Recipient recipient);

  @Nullable
  public Recipient getRecipient() {
    return mRecipient;
  }

  /**
   * root gives the row its layout parameters. attachToRoot true also adds the row to root.
   */
  @NonNull
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipientListRowItemBinding>inflateInternal(inflater, R.layout.recipient_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecipientListRowItemBinding>inflateInternal(inflater, R.layout.recipient_list_row_item, null, false, component);
  }

  /**
   * Binds a view already inflated from recipient_list_row_item instead of inflating a new one.
   */
  public static RecipientListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipientListRowItemBinding)bind(component, view, R.layout.recipient_list_row_item);
  }
}
