/*
 * Declares the typed view handles, the two bindable variables comment and pref, and the static
 * factories for the row_discussion_comment layout. inflate builds a new view tree from the layout,
 * while bind wraps a tree that is already inflated; both return the layout's concrete binding
 * typed as this class. Callers then pass values to setComment and setPref, whose bodies live in
 * the subclass, and the getters here only return the stored fields.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.discussions.DiscussionComment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

/**
 * Binding of row_discussion_comment: a comment on a post, its sending state and its approval.
 */
public abstract class RowDiscussionCommentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot the subclass reads out of
   * mapBindings, and it is never reassigned.
   */
  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentAuthor;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentAuthor;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentDate;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentContent;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentError;

  @NonNull
  public final ProgressBar progressBarRowDiscussionCommentSending;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentApproved;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentApproved;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentMore;

  @Bindable
  protected DiscussionComment mComment;

  /**
   * The subclass's setPref stores it and getPref returns it, but no binding expression in
   * RowDiscussionCommentBindingImpl reads it.
   */
  @Bindable
  protected Prefs mPref;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The nine views come
   * in the order of slots 1 to 9 in the subclass's binding array.
   */
  protected RowDiscussionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowDiscussionCommentAuthor,
      AppCompatTextView textViewRowDiscussionCommentAuthor,
      AppCompatTextView textViewRowDiscussionCommentDate,
      AppCompatTextView textViewRowDiscussionCommentContent,
      AppCompatImageView imageViewRowDiscussionCommentError,
      ProgressBar progressBarRowDiscussionCommentSending,
      AppCompatImageView imageViewRowDiscussionCommentApproved,
      AppCompatTextView textViewRowDiscussionCommentApproved,
      AppCompatImageView imageViewRowDiscussionCommentMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDiscussionCommentAuthor = imageViewRowDiscussionCommentAuthor;
    this.textViewRowDiscussionCommentAuthor = textViewRowDiscussionCommentAuthor;
    this.textViewRowDiscussionCommentDate = textViewRowDiscussionCommentDate;
    this.textViewRowDiscussionCommentContent = textViewRowDiscussionCommentContent;
    this.imageViewRowDiscussionCommentError = imageViewRowDiscussionCommentError;
    this.progressBarRowDiscussionCommentSending = progressBarRowDiscussionCommentSending;
    this.imageViewRowDiscussionCommentApproved = imageViewRowDiscussionCommentApproved;
    this.textViewRowDiscussionCommentApproved = textViewRowDiscussionCommentApproved;
    this.imageViewRowDiscussionCommentMore = imageViewRowDiscussionCommentMore;
  }

  public abstract void setComment(@Nullable DiscussionComment comment);

  @Nullable
  public DiscussionComment getComment() {
    return mComment;
  }

  public abstract void setPref(@Nullable Prefs pref);

  @Nullable
  public Prefs getPref() {
    return mPref;
  }

  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default component. RowDiscussionCommentBindingImpl's constructor
    // rejects a null component because its expressions call the component's binding adapters, so a
    // default must be set first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached to anything and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, null, false, component);
  }

  public static RowDiscussionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from row_discussion_comment.
    return (RowDiscussionCommentBinding)bind(component, view, R.layout.row_discussion_comment);
  }
}
