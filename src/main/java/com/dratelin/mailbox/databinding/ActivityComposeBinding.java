/*
 * Holds the views of the compose layout as fields, the bindable recipients text, and static
 * factories that inflate activity_compose or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_compose, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setRecipients is left
 * to ActivityComposeBindingImpl, which stores the value in mRecipients and schedules the text
 * view's update.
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

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import java.lang.String;
import com.dratelin.mailbox.R;

/**
 * Binding of activity_compose: a new message (or reply, or draft): its recipients, subject and body, sent or kept as a draft.
 */
public abstract class ActivityComposeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor.
   */
  @NonNull
  public final MaterialButton buttonActivityComposeSaveDraft;

  @NonNull
  public final MaterialButton buttonActivityComposeSend;

  @NonNull
  public final AppCompatEditText editTextActivityComposeBody;

  @NonNull
  public final AppCompatEditText editTextActivityComposeSubject;

  @NonNull
  public final ProgressBar progressBarActivityCompose;

  @NonNull
  public final AppCompatTextView textViewActivityComposeRecipients;

  /**
   * Written only through setRecipients; getRecipients returns the last value set, or null before
   * any.
   */
  @Bindable
  protected String mRecipients;

  /**
   * The views arrive in alphabetical order of field name and are stored as given;
   * ActivityComposeBindingImpl passes them in this order from its bindings array.
   */
  protected ActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonActivityComposeSaveDraft,
      MaterialButton buttonActivityComposeSend,
      AppCompatEditText editTextActivityComposeBody,
      AppCompatEditText editTextActivityComposeSubject,
      ProgressBar progressBarActivityCompose,
      AppCompatTextView textViewActivityComposeRecipients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityComposeSaveDraft = buttonActivityComposeSaveDraft;
    this.buttonActivityComposeSend = buttonActivityComposeSend;
    this.editTextActivityComposeBody = editTextActivityComposeBody;
    this.editTextActivityComposeSubject = editTextActivityComposeSubject;
    this.progressBarActivityCompose = progressBarActivityCompose;
    this.textViewActivityComposeRecipients = textViewActivityComposeRecipients;
  }

  public abstract void setRecipients(@Nullable String recipients);

  @Nullable
  public String getRecipients() {
    return mRecipients;
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_compose layout; the cast relies on bind
   * returning that layout's binding.
   */
  public static ActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComposeBinding)bind(component, view, R.layout.activity_compose);
  }
}
