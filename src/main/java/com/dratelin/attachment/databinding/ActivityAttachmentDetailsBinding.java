/*
 * Holds typed references to the views of the attachment details layout, together with the
 * attachment bound to it. The constructor fills every view field once, and none of them changes
 * after. setLibrary is abstract and left to subclasses, while getLibrary returns mLibrary. The
 * inflate and bind methods both reach activity_attachment_details, using the default binding
 * component unless one is passed.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.actions.AttachmentActionsView;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_attachment_details (and its large and xlarge forms): one attachment, the
 * "library" variable, with its teacher, dates, description, counts, content, actions and comments.
 */
public abstract class ActivityAttachmentDetailsBinding extends ViewDataBinding {
  /**
   * The binding only holds this action row; its attachment, repository and listeners are set on
   * the view itself.
   */
  @NonNull
  public final AttachmentActionsView attachmentActionsViewActivityAttachmentDetails;

  @NonNull
  public final CardView cardViewActivityAttachmentDetailsRoot;

  /**
   * These are the add-comment views: an edit text, a submit image and two RelativeLayout parents.
   * This class sets no listener on any of them.
   */
  @NonNull
  public final AppCompatEditText editTextActivityAttachmentDetailsAddComment;

  /**
   * The error view and progress bar are plain references; this class never changes their
   * visibility.
   */
  @NonNull
  public final ErrorView errorViewActivityAttachmentDetails;

  /**
   * The attachment's content container; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout frameLayoutActivityAttachmentDetailsAttachment;

  @NonNull
  public final AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  /**
   * Typed only as View, so reaching anything inside it takes a cast or a lookup on this view.
   */
  @NonNull
  public final View includeActivityAttachmentDetails;

  @NonNull
  public final ProgressBar progressBarActivityAttachmentDetails;

  /**
   * The comments list; no adapter is set here.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewActivityAttachmentDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewActivityAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentDetails;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final View viewActivityAttachmentDetailsActionsLine;

  /**
   * Backs the layout's library variable and stays null until it is set.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * The views arrive in the same alphabetical order as the fields, so any caller passing them by
   * position must keep that order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAttachmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentActionsView attachmentActionsViewActivityAttachmentDetails,
      CardView cardViewActivityAttachmentDetailsRoot,
      AppCompatEditText editTextActivityAttachmentDetailsAddComment,
      ErrorView errorViewActivityAttachmentDetails,
      FrameLayout frameLayoutActivityAttachmentDetailsAttachment,
      AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      View includeActivityAttachmentDetails,
      ProgressBar progressBarActivityAttachmentDetails,
      BaseRecyclerView recyclerViewActivityAttachmentDetailsComments,
      RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentParent,
      RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewActivityAttachmentDetails,
      MaterialTextView textViewFragmentAttachmentDetails,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername,
      View viewActivityAttachmentDetailsActionsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentActionsViewActivityAttachmentDetails = attachmentActionsViewActivityAttachmentDetails;
    this.cardViewActivityAttachmentDetailsRoot = cardViewActivityAttachmentDetailsRoot;
    this.editTextActivityAttachmentDetailsAddComment = editTextActivityAttachmentDetailsAddComment;
    this.errorViewActivityAttachmentDetails = errorViewActivityAttachmentDetails;
    this.frameLayoutActivityAttachmentDetailsAttachment = frameLayoutActivityAttachmentDetailsAttachment;
    this.imageViewActivityAttachmentDetailsAddCommentSubmit = imageViewActivityAttachmentDetailsAddCommentSubmit;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.includeActivityAttachmentDetails = includeActivityAttachmentDetails;
    this.progressBarActivityAttachmentDetails = progressBarActivityAttachmentDetails;
    this.recyclerViewActivityAttachmentDetailsComments = recyclerViewActivityAttachmentDetailsComments;
    this.relativeLayoutActivityAttachmentDetailsAddCommentParent = relativeLayoutActivityAttachmentDetailsAddCommentParent;
    this.relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent = relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent;
    this.scrollViewActivityAttachmentDetails = scrollViewActivityAttachmentDetails;
    this.textViewFragmentAttachmentDetails = textViewFragmentAttachmentDetails;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.viewActivityAttachmentDetailsActionsLine = viewActivityAttachmentDetailsActionsLine;
  }

  /**
   * Each implementation decides how the attachment is stored and rebound; null is accepted.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  /**
   * No observable field of the layout is tracked (the xlarge binding leaves this out).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Nullable
  public Attachment getLibrary() {
    // Returns the last stored attachment, or null before one is set.
    return mLibrary;
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_attachment_details. On screens where a large or xlarge resource applies,
    // the resource system picks that form.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, root, attachToRoot, component);
  }

  public static ActivityAttachmentDetailsBinding bind(@NonNull View view) {
    // Binds a view that already holds the inflated layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // activity_attachment_details.
    return (ActivityAttachmentDetailsBinding)bind(component, view, R.layout.activity_attachment_details);
  }
}
