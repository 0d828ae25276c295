/*
 * Holds the three text views of a message row and the Message bound to them, and builds instances
 * for the row_message layout. Every static inflate and bind method reaches ViewDataBinding with
 * that layout, using the default binding component unless one is passed. setMessage is left to the
 * subclass, which stores the message and schedules the view update. ChatMessagesAdapter uses the
 * three-argument inflate with attachToRoot false, because the RecyclerView attaches the rows
 * itself.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

/**
 * Binding of row_message: a message, on the right when the signed-in user sent it, else on the left, and its time.
 */
public abstract class RowMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowMessageSent;

  @NonNull
  public final AppCompatTextView textViewRowMessageReceived;

  @NonNull
  public final AppCompatTextView textViewRowMessageTime;

  /**
   * Returned by getMessage and written by the subclass's setMessage before it rebinds.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowMessageSent,
      AppCompatTextView textViewRowMessageReceived,
      AppCompatTextView textViewRowMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowMessageSent = textViewRowMessageSent;
    this.textViewRowMessageReceived = textViewRowMessageReceived;
    this.textViewRowMessageTime = textViewRowMessageTime;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageBinding>inflateInternal(inflater, R.layout.row_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<RowMessageBinding>inflateInternal(inflater, R.layout.row_message, null, false, component);
  }

  public static RowMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_message instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMessageBinding)bind(component, view, R.layout.row_message);
  }
}
