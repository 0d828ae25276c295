/*
 * Exposes the views of row_support_attachment and holds the Attachment variable that drives them.
 * Callers set the attachment through setAttachment, which the subclass implements. getAttachment
 * returns the last stored value, or null before any value is stored. The static inflate and bind
 * methods build a binding for this layout or attach one to an existing view, with the shorter
 * forms forwarding DataBindingUtil's default component.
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
 * Binding of row_support_attachment: a file of a reply, with its download button showing the download's state and progress.
 */
public abstract class RowSupportAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportAttachmentName;

  @NonNull
  public final com.github.abdularis.buttonprogress.DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final android.widget.LinearLayout linearLayoutRowDigitalLibraryDownload;

  /**
   * The last attachment stored by the subclass, read back when the views are written.
   */
  @Bindable
  protected com.dratelin.support.dialog.Attachment mAttachment;

  /**
   * _localFieldCount is the number of watched observable objects; the subclass passes 1, for the
   * attachment.
   */
  protected RowSupportAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportAttachmentName,
      com.github.abdularis.buttonprogress.DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      android.widget.LinearLayout linearLayoutRowDigitalLibraryDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSupportAttachmentName = textViewRowSupportAttachmentName;
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
  }

  /**
   * Implemented by the subclass; passing null clears the name and sets both state and progress to
   * 0 on the next rebind.
   */
  public abstract void setAttachment(@Nullable com.dratelin.support.dialog.Attachment attachment);

  @Nullable
  public com.dratelin.support.dialog.Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which must supply the BindingAdapters that the
    // subclass requires for the download button.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_support_attachment into root and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the row.
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, null, false, component);
  }

  public static RowSupportAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_support_attachment.
    return (RowSupportAttachmentBinding)bind(component, view, R.layout.row_support_attachment);
  }
}
