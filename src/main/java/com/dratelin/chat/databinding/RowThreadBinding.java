/*
 * Holds the avatar, title, last-message and time views of a conversation row plus the Thread bound
 * to them, and creates instances for the row_thread layout. Every static inflate or bind method
 * goes through ViewDataBinding with that layout, using the default binding component unless one is
 * given. setThread is implemented by the subclass, which stores the thread and schedules the
 * update. The subclass needs a component that provides BindingAdapters for the avatar, so the
 * component passed or defaulted here must supply one.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Thread;

/**
 * Binding of row_thread: a conversation of the chat list, its picture, title, last message and time.
 */
public abstract class RowThreadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowThreadAvatar;

  @NonNull
  public final AppCompatTextView textViewRowThreadTitle;

  @NonNull
  public final AppCompatTextView textViewRowThreadMessage;

  @NonNull
  public final AppCompatTextView textViewRowThreadTime;

  /**
   * Returned by getThread and set by the subclass's setThread.
   */
  @Bindable
  protected Thread mThread;

  protected RowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowThreadAvatar,
      AppCompatTextView textViewRowThreadTitle,
      AppCompatTextView textViewRowThreadMessage,
      AppCompatTextView textViewRowThreadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowThreadAvatar = imageViewRowThreadAvatar;
    this.textViewRowThreadTitle = textViewRowThreadTitle;
    this.textViewRowThreadMessage = textViewRowThreadMessage;
    this.textViewRowThreadTime = textViewRowThreadTime;
  }

  public abstract void setThread(@Nullable Thread thread);

  @Nullable
  public Thread getThread() {
    return mThread;
  }

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component chosen here is checked for BindingAdapters when the binding is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached row with no parent.
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, null, false, component);
  }

  public static RowThreadBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_thread rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowThreadBinding)bind(component, view, R.layout.row_thread);
  }
}
