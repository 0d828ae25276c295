/*
 * Declares the six views and the comment variable of a reply row, plus the ways to create the
 * binding for it. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.row_support_comment, which yields the layout's concrete binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). In RowSupportCommentBindingImpl,
 * setComment stores the reply in mComment and schedules the rebind that fills these views.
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
 * Binding of row_support_comment: a reply with its author and date, its sending or failed state and its attached files.
 */
public abstract class RowSupportCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentAuthor;

  /**
   * Visible only while the bound reply is sending; otherwise GONE.
   */
  @NonNull
  public final android.widget.ProgressBar progressBarRowSupportComment;

  /**
   * Visible only while the bound reply is marked failed; otherwise GONE.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowSupportCommentError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentDate;

  /**
   * Hidden when the reply's attachment list is null or empty.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayoutRowSupportDownload;

  @Bindable
  protected com.dratelin.data.models.support.SupportComment mComment;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * RowSupportCommentBindingImpl passes 0.
   */
  protected RowSupportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentAuthor,
      android.widget.ProgressBar progressBarRowSupportComment,
      androidx.appcompat.widget.AppCompatImageView imageViewRowSupportCommentError,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentText,
      androidx.appcompat.widget.AppCompatTextView textViewRowSupportCommentDate,
      android.widget.LinearLayout linearLayoutRowSupportDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSupportCommentAuthor = textViewRowSupportCommentAuthor;
    this.progressBarRowSupportComment = progressBarRowSupportComment;
    this.imageViewRowSupportCommentError = imageViewRowSupportCommentError;
    this.textViewRowSupportCommentText = textViewRowSupportCommentText;
    this.textViewRowSupportCommentDate = textViewRowSupportCommentDate;
    this.linearLayoutRowSupportDownload = linearLayoutRowSupportDownload;
  }

  public abstract void setComment(@Nullable com.dratelin.data.models.support.SupportComment comment);

  @Nullable
  public com.dratelin.data.models.support.SupportComment getComment() {
    // Returns whatever setComment stored last, or null before the first call.
    return mComment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row neither gets layout parameters from one nor is attached.
   */
  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, null, false, component);
  }

  /**
   * view must be the root view of a row_support_comment layout.
   */
  public static RowSupportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding's implementation.
    return (RowSupportCommentBinding)bind(component, view, R.layout.row_support_comment);
  }
}
