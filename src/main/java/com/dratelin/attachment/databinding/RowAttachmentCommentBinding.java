/*
 * Gives typed access to the five views of a comment row and to the comment bound to it. The
 * constructor stores each view once, setComment is left to subclasses, and getComment returns the
 * stored comment. The inflate and bind methods go through the default binding component unless one
 * is passed.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.AttachmentComment;

/**
 * Binding of row_attachment_comment: a comment on an attachment, its author, text and time, and
 * the retry icon of a comment the server has not taken.
 */
public abstract class RowAttachmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowAttachmentCommentAvatar;

  /**
   * This class sets no visibility on the error icon; it only keeps the reference.
   */
  @NonNull
  public final AppCompatImageView imageViewRowAttachmentCommentError;

  @NonNull
  public final AppCompatTextView textViewRowAttachmentCommentDate;

  @NonNull
  public final AppCompatTextView textViewRowAttachmentCommentName;

  @NonNull
  public final AppCompatTextView textViewRowAttachmentCommentText;

  /**
   * Backs the layout's comment variable and stays null until it is set.
   */
  @Bindable
  protected AttachmentComment mComment;

  /**
   * The views arrive in alphabetical field order and are stored unchanged.
   */
  protected RowAttachmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowAttachmentCommentAvatar,
      AppCompatImageView imageViewRowAttachmentCommentError,
      AppCompatTextView textViewRowAttachmentCommentDate,
      AppCompatTextView textViewRowAttachmentCommentName,
      AppCompatTextView textViewRowAttachmentCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowAttachmentCommentAvatar = imageViewRowAttachmentCommentAvatar;
    this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
    this.textViewRowAttachmentCommentDate = textViewRowAttachmentCommentDate;
    this.textViewRowAttachmentCommentName = textViewRowAttachmentCommentName;
    this.textViewRowAttachmentCommentText = textViewRowAttachmentCommentText;
  }

  /**
   * Implemented by subclasses; null is accepted.
   */
  public abstract void setComment(@Nullable AttachmentComment comment);

  @Nullable
  public AttachmentComment getComment() {
    // Returns the last stored comment, or null before one is set.
    return mComment;
  }

  @NonNull
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_attachment_comment with the given parent and attach flag.
    return ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, root, attachToRoot, component);
  }

  public static RowAttachmentCommentBinding bind(@NonNull View view) {
    // Binds an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of row_attachment_comment.
    return (RowAttachmentCommentBinding)bind(component, view, R.layout.row_attachment_comment);
  }
}
