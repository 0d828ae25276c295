/*
 * Exposes the views of the alert dialog layout as final fields and holds two bindable variables:
 * the dialog's arguments and its click handler. Subclasses store these variables and push them
 * into the views. Callers get an instance from a static inflate or bind factory, then pass the
 * arguments and handler through the abstract setters. Every factory reaches the data binding
 * library with the same alert dialog layout resource, so the layout, these fields and the subclass
 * must stay in step.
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
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs;
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentMessageBottomSheetBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentMessageBottomSheetBttnConfirmRight;

  @NonNull
  public final AppCompatImageView fragmentMessageBottomSheetImage;

  @NonNull
  public final MaterialTextView fragmentMessageBottomSheetMessage;

  @NonNull
  public final MaterialTextView fragmentMessageBottomSheetTitle;

  /**
   * Holds the last arguments object passed to setAlertDialogFragmentArgs and is null until then.
   * The subclass reads it when it refreshes the views.
   */
  @Bindable
  protected AlertDialogFragmentArgs mAlertDialogFragmentArgs;

  /**
   * Handler for the left and right button clicks. The subclass reads it at click time, so
   * replacing it needs no view refresh.
   */
  @Bindable
  protected AlertDialogHandler mAlertDialogHandler;

  /**
   * Stores each view as given. The subclass passes them cast from the array its view mapping
   * fills, and passes zero as the count of observable fields.
   */
  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, AppCompatButton fragmentMessageBottomSheetBttnConfirmLeft,
      AppCompatButton fragmentMessageBottomSheetBttnConfirmRight,
      AppCompatImageView fragmentMessageBottomSheetImage,
      MaterialTextView fragmentMessageBottomSheetMessage,
      MaterialTextView fragmentMessageBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentMessageBottomSheetBttnConfirmLeft = fragmentMessageBottomSheetBttnConfirmLeft;
    this.fragmentMessageBottomSheetBttnConfirmRight = fragmentMessageBottomSheetBttnConfirmRight;
    this.fragmentMessageBottomSheetImage = fragmentMessageBottomSheetImage;
    this.fragmentMessageBottomSheetMessage = fragmentMessageBottomSheetMessage;
    this.fragmentMessageBottomSheetTitle = fragmentMessageBottomSheetTitle;
  }

  /**
   * Subclasses store the handler, set its dirty bit and request a rebind.
   */
  public abstract void setAlertDialogHandler(@Nullable AlertDialogHandler alertDialogHandler);

  @Nullable
  public AlertDialogHandler getAlertDialogHandler() {
    return mAlertDialogHandler;
  }

  public abstract void setAlertDialogFragmentArgs(
      @Nullable AlertDialogFragmentArgs alertDialogFragmentArgs);

  @Nullable
  public AlertDialogFragmentArgs getAlertDialogFragmentArgs() {
    return mAlertDialogFragmentArgs;
  }

  /**
   * Uses the process-wide default binding component, which the subclass needs before it can set
   * the image and message. attachToRoot follows LayoutInflater: when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the returned root.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from the alert dialog layout, using the default binding
   * component.
   */
  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, so the view must come from the alert dialog layout.
   */
  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertDialogBinding)bind(component, view, R.layout.fragment_alert_dialog);
  }
}
