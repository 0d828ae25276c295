/*
 * Exposes the three text views of row_support and holds the SupportTicket that fills them. The
 * ticket is set through setSupportTickets, which a subclass implements, and read back through
 * getSupportTickets. The static inflate and bind methods build a binding for row_support or attach
 * one to an existing view, with the shorter forms forwarding DataBindingUtil's default component.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;

/**
 * Binding of row_support: a support ticket's subject, status and date.
 */
public abstract class RowSupportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportDate;

  /**
   * Holds a single ticket, the last one stored.
   */
  @Bindable
  protected com.dratelin.data.models.support.SupportTicket mSupportTickets;

  /**
   * The subclass passes in the three text views, which stay fixed for the binding's life.
   */
  protected RowSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportStatus,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSupportTitle = textViewRowSupportTitle;
    this.textViewRowSupportStatus = textViewRowSupportStatus;
    this.textViewRowSupportDate = textViewRowSupportDate;
  }

  public abstract void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportTicket supportTickets);

  @Nullable
  public com.dratelin.data.models.support.SupportTicket getSupportTickets() {
    // Returns the stored field directly, so the result is null before any ticket is stored.
    return mSupportTickets;
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_support into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<RowSupportBinding>inflateInternal(inflater, R.layout.row_support, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the row view.
    return ViewDataBinding.<RowSupportBinding>inflateInternal(inflater, R.layout.row_support, null, false, component);
  }

  public static RowSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_support.
    return (RowSupportBinding)bind(component, view, R.layout.row_support);
  }
}
