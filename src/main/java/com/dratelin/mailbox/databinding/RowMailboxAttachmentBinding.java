/*
 * Abstract data-binding class for the attachment row layout: it holds the row's name text view and
 * the bindable attachment variable. Its static inflate and bind helpers create a binding for
 * row_mailbox_attachment or attach one to a view already inflated from it. The generated subclass
 * implements the setter and writes the attachment's name into the text view when bindings run.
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
import com.dratelin.data.models.mailbox.MailboxAttachment;
import com.dratelin.mailbox.R;

/**
 * Binding of row_mailbox_attachment: a message's attachment: its name.
 */
public abstract class RowMailboxAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowMailboxAttachmentName;

  /**
   * Backing value of the bindable attachment variable, written by the subclass setter; it may be
   * null, and then the name text is cleared.
   */
  @Bindable
  protected MailboxAttachment mMailboxattachment;

  protected RowMailboxAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowMailboxAttachmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowMailboxAttachmentName = textViewRowMailboxAttachmentName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the text view changes
   * only when bindings next run, not during this call.
   */
  public abstract void setMailboxattachment(@Nullable MailboxAttachment mailboxattachment);

  @Nullable
  public MailboxAttachment getMailboxattachment() {
    return mMailboxattachment;
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; with attachToRoot
    // false the parent only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, null, false, component);
  }

  public static RowMailboxAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMailboxAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, using the given
    // component.
    return (RowMailboxAttachmentBinding)bind(component, view, R.layout.row_mailbox_attachment);
  }
}
