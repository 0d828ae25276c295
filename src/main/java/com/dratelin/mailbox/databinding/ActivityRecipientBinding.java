/*
 * Holds the four views of the recipient picker layout as fields and offers static factories that
 * inflate activity_recipient or bind a view already inflated from it. The layout has no bindable
 * variables, so the binding gives only typed access to its views. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal. ActivityRecipientBindingImpl supplies the views to the
 * constructor.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.dratelin.mailbox.R;

/**
 * Binding of activity_recipient: the users a message can go to, to pick from.
 */
public abstract class ActivityRecipientBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor.
   */
  @NonNull
  public final MaterialButton buttonActivityRecipientDone;

  @NonNull
  public final ErrorView errorViewActivityRecipient;

  @NonNull
  public final ProgressBar progressBarActivityRecipient;

  @NonNull
  public final RecyclerView recyclerViewActivityRecipient;

  /**
   * The views arrive in the same order as the fields and are stored as given.
   */
  protected ActivityRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonActivityRecipientDone,
      ErrorView errorViewActivityRecipient,
      ProgressBar progressBarActivityRecipient,
      RecyclerView recyclerViewActivityRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityRecipientDone = buttonActivityRecipientDone;
    this.errorViewActivityRecipient = errorViewActivityRecipient;
    this.progressBarActivityRecipient = progressBarActivityRecipient;
    this.recyclerViewActivityRecipient = recyclerViewActivityRecipient;
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRecipientBinding>inflateInternal(inflater, R.layout.activity_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipientBinding>inflateInternal(inflater, R.layout.activity_recipient, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_recipient layout.
   */
  public static ActivityRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecipientBinding)bind(component, view, R.layout.activity_recipient);
  }
}
