/*
 * Declares the typed view fields and two bindable variables for the message bottom-sheet layout.
 * It also provides static helpers that either inflate that layout or bind an existing view to it.
 * The view fields are filled once, by the constructor, from what the concrete subclass maps. The
 * variables sit in protected fields that the subclass setters write and the public getters read.
 * Each inflate or bind helper without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin calls ViewDataBinding with the fixed layout
 * id.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMessageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmRight;

  @NonNull
  public final AppCompatImageView fragmentMessageImage;

  @NonNull
  public final MaterialTextView fragmentMessageMessage;

  @NonNull
  public final MaterialTextView fragmentMessageTitle;

  /**
   * Target for the two confirm-button clicks; it may be null, in which case the Impl's click
   * callback does nothing.
   */
  @Bindable
  protected MessageBottomSheetHandler mMessageBottomSheetHandler;

  /**
   * Source of the title, message, image and button texts; the Impl reads it on each rebind.
   */
  @Bindable
  protected MessageBottomSheetFragmentArgs mMessageBottomSheetFragmentArgs;

  /**
   * Views arrive already cast and in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentMessageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, AppCompatButton fragmentMessageBttnConfirmLeft,
      AppCompatButton fragmentMessageBttnConfirmRight, AppCompatImageView fragmentMessageImage,
      MaterialTextView fragmentMessageMessage, MaterialTextView fragmentMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentMessageBttnConfirmLeft = fragmentMessageBttnConfirmLeft;
    this.fragmentMessageBttnConfirmRight = fragmentMessageBttnConfirmRight;
    this.fragmentMessageImage = fragmentMessageImage;
    this.fragmentMessageMessage = fragmentMessageMessage;
    this.fragmentMessageTitle = fragmentMessageTitle;
  }

  /**
   * In the Impl a new handler takes effect at the next click without needing a rebind, because
   * clicks read this field when they happen.
   */
  public abstract void setMessageBottomSheetHandler(
      @Nullable MessageBottomSheetHandler messageBottomSheetHandler);

  @Nullable
  public MessageBottomSheetHandler getMessageBottomSheetHandler() {
    return mMessageBottomSheetHandler;
  }

  /**
   * In the Impl this raises a dirty bit and requests a rebind, so the views change on a later
   * pass, not within the call.
   */
  public abstract void setMessageBottomSheetFragmentArgs(
      @Nullable MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs);

  @Nullable
  public MessageBottomSheetFragmentArgs getMessageBottomSheetFragmentArgs() {
    return mMessageBottomSheetFragmentArgs;
  }

  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object handed unchanged to inflateInternal; root and
    // attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it.
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentMessageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_message_bottom_sheet.
    return (FragmentMessageBottomSheetBinding)bind(component, view, R.layout.fragment_message_bottom_sheet);
  }
}
