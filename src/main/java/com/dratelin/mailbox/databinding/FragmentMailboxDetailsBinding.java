/*
 * Holds the twelve views of the message details layout as fields, plus three bindable variables:
 * the navigation args, the message, and whether it has an attachment. Each variable has a getter
 * and an abstract setter that an implementing class provides. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mailbox_details. The bind overloads wrap
 * a view already inflated from that layout.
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

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.mailbox.MailboxMessage;
import com.dratelin.mailbox.details.MailboxDetailsFragmentArgs;
import com.google.android.material.button.MaterialButton;
import com.dratelin.mailbox.R;

/**
 * Binding of fragment_mailbox_details: a message: its subject, sender, recipients, time, body and attachments, with reply and move to trash.
 */
public abstract class FragmentMailboxDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor; their types show what the layout
   * holds, for example the attachments in a RecyclerView and their label in a separate text view.
   */
  @NonNull
  public final MaterialButton buttonFragmentMailboxDetailsDelete;

  @NonNull
  public final MaterialButton buttonFragmentMailboxDetailsReply;

  @NonNull
  public final ErrorView errorViewFragmentMailboxDetails;

  @NonNull
  public final LinearLayout layoutFragmentMailboxDetailsContent;

  @NonNull
  public final ProgressBar progressBarFragmentMailboxDetails;

  @NonNull
  public final RecyclerView recyclerViewFragmentMailboxDetailsAttachments;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsAttachments;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsBody;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsDate;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsFrom;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsSubject;

  @NonNull
  public final AppCompatTextView textViewFragmentMailboxDetailsTo;

  /**
   * Set only through setArgs; getArgs returns the last value set, or null before any.
   */
  @Bindable
  protected MailboxDetailsFragmentArgs mArgs;

  /**
   * Set only through setInbox; null until that is called.
   */
  @Bindable
  protected MailboxMessage mInbox;

  /**
   * A primitive boolean, so it reads false until setHasAttachment is called.
   */
  @Bindable
  protected boolean mHasAttachment;

  /**
   * The twelve views arrive in alphabetical order of field name and are stored as given.
   */
  protected FragmentMailboxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFragmentMailboxDetailsDelete,
      MaterialButton buttonFragmentMailboxDetailsReply,
      ErrorView errorViewFragmentMailboxDetails,
      LinearLayout layoutFragmentMailboxDetailsContent,
      ProgressBar progressBarFragmentMailboxDetails,
      RecyclerView recyclerViewFragmentMailboxDetailsAttachments,
      AppCompatTextView textViewFragmentMailboxDetailsAttachments,
      AppCompatTextView textViewFragmentMailboxDetailsBody,
      AppCompatTextView textViewFragmentMailboxDetailsDate,
      AppCompatTextView textViewFragmentMailboxDetailsFrom,
      AppCompatTextView textViewFragmentMailboxDetailsSubject,
      AppCompatTextView textViewFragmentMailboxDetailsTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentMailboxDetailsDelete = buttonFragmentMailboxDetailsDelete;
    this.buttonFragmentMailboxDetailsReply = buttonFragmentMailboxDetailsReply;
    this.errorViewFragmentMailboxDetails = errorViewFragmentMailboxDetails;
    this.layoutFragmentMailboxDetailsContent = layoutFragmentMailboxDetailsContent;
    this.progressBarFragmentMailboxDetails = progressBarFragmentMailboxDetails;
    this.recyclerViewFragmentMailboxDetailsAttachments = recyclerViewFragmentMailboxDetailsAttachments;
    this.textViewFragmentMailboxDetailsAttachments = textViewFragmentMailboxDetailsAttachments;
    this.textViewFragmentMailboxDetailsBody = textViewFragmentMailboxDetailsBody;
    this.textViewFragmentMailboxDetailsDate = textViewFragmentMailboxDetailsDate;
    this.textViewFragmentMailboxDetailsFrom = textViewFragmentMailboxDetailsFrom;
    this.textViewFragmentMailboxDetailsSubject = textViewFragmentMailboxDetailsSubject;
    this.textViewFragmentMailboxDetailsTo = textViewFragmentMailboxDetailsTo;
  }

  public abstract void setArgs(@Nullable MailboxDetailsFragmentArgs args);

  @Nullable
  public MailboxDetailsFragmentArgs getArgs() {
    return mArgs;
  }

  public abstract void setInbox(@Nullable MailboxMessage inbox);

  @Nullable
  public MailboxMessage getInbox() {
    return mInbox;
  }

  public abstract void setHasAttachment(boolean hasAttachment);

  public boolean getHasAttachment() {
    // Returns the stored value; it cannot be null, unlike the two object getters.
    return mHasAttachment;
  }

  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, null, false, component);
  }

  public static FragmentMailboxDetailsBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_mailbox_details layout; the cast relies on
    // bind returning that layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailboxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMailboxDetailsBinding)bind(component, view, R.layout.fragment_mailbox_details);
  }
}
