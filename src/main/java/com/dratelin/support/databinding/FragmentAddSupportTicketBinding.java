/*
 * Gives fragment code direct fields for the six views of the add-ticket layout instead of lookups
 * by id. A subclass fills the fields through the protected constructor. The static inflate and
 * bind methods create a binding for fragment_add_support_ticket or attach one to an existing view.
 * Each shorter form forwards DataBindingUtil's default component to the longer form. No bindable
 * variable is declared, so nothing here pushes data into the views.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;

/**
 * Binding of fragment_add_support_ticket: the subject and message fields and the submit button.
 */
public abstract class FragmentAddSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddSupportTicketSubject;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddSupportTicketSubject;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddSupportTicketMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddSupportTicketMessage;

  @NonNull
  public final android.widget.Button buttonFragmentAddSupportTicketSubmit;

  /**
   * Shown while a request runs; AddSupportTicketFragment toggles it together with the submit
   * button's enabled state.
   */
  @NonNull
  public final android.widget.ProgressBar progressBarFragmentAddSupportTicket;

  /**
   * The subclass passes in each view it has already located; the fields are final, so the
   * references stay fixed for the binding's whole life.
   */
  protected FragmentAddSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddSupportTicketSubject,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddSupportTicketSubject,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddSupportTicketMessage,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddSupportTicketMessage,
      android.widget.Button buttonFragmentAddSupportTicketSubmit,
      android.widget.ProgressBar progressBarFragmentAddSupportTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputLayoutFragmentAddSupportTicketSubject = textInputLayoutFragmentAddSupportTicketSubject;
    this.editTextFragmentAddSupportTicketSubject = editTextFragmentAddSupportTicketSubject;
    this.textInputLayoutFragmentAddSupportTicketMessage = textInputLayoutFragmentAddSupportTicketMessage;
    this.editTextFragmentAddSupportTicketMessage = editTextFragmentAddSupportTicketMessage;
    this.buttonFragmentAddSupportTicketSubmit = buttonFragmentAddSupportTicketSubmit;
    this.progressBarFragmentAddSupportTicket = progressBarFragmentAddSupportTicket;
  }

  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null when none has been set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_support_ticket into root, attaching the result to root only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, null, false, component);
  }

  public static FragmentAddSupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when that view came from
    // fragment_add_support_ticket.
    return (FragmentAddSupportTicketBinding)bind(component, view, R.layout.fragment_add_support_ticket);
  }
}
