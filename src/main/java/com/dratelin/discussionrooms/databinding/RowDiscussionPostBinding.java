/*
 * Declares the view handles, the single bindable variable discussionPost, and the static inflate
 * and bind factories for row_discussion_post. inflate creates the view tree and its binding in one
 * step, while bind wraps a tree that already exists; both return the layout's concrete binding
 * typed as this class. setDiscussionPost is left to the subclass, and getDiscussionPost only
 * returns what that setter stored.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.discussions.DiscussionPost;
import com.dratelin.discussionrooms.R;

/**
 * Binding of row_discussion_post: a post of a discussion room, its author, date, text and comment count.
 */
public abstract class RowDiscussionPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowDiscussionPostAuthor;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionPostAuthor;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionPostDate;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionPostContent;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionPostComments;

  /**
   * This field is null until setDiscussionPost runs. RowDiscussionPostBindingImpl accepts a null
   * post and binds null strings and a comment count of 0.
   */
  @Bindable
  protected DiscussionPost mDiscussionPost;

  /**
   * The five views arrive in the order of slots 1 to 5 that the subclass reads from mapBindings.
   */
  protected RowDiscussionPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowDiscussionPostAuthor,
      AppCompatTextView textViewRowDiscussionPostAuthor,
      AppCompatTextView textViewRowDiscussionPostDate,
      AppCompatTextView textViewRowDiscussionPostContent,
      AppCompatTextView textViewRowDiscussionPostComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDiscussionPostAuthor = imageViewRowDiscussionPostAuthor;
    this.textViewRowDiscussionPostAuthor = textViewRowDiscussionPostAuthor;
    this.textViewRowDiscussionPostDate = textViewRowDiscussionPostDate;
    this.textViewRowDiscussionPostContent = textViewRowDiscussionPostContent;
    this.textViewRowDiscussionPostComments = textViewRowDiscussionPostComments;
  }

  public abstract void setDiscussionPost(@Nullable DiscussionPost discussionPost);

  @Nullable
  public DiscussionPost getDiscussionPost() {
    return mDiscussionPost;
  }

  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default component. RowDiscussionPostBindingImpl's constructor rejects
    // a null component because the author picture is set through the component's adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached and takes no layout parameters from a parent.
    return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, null, false, component);
  }

  public static RowDiscussionPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from row_discussion_post.
    return (RowDiscussionPostBinding)bind(component, view, R.layout.row_discussion_post);
  }
}
