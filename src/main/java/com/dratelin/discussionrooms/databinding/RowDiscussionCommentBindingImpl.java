/*
 * Fills one comment row from a DiscussionComment. setComment and setPref each store their value,
 * raise a dirty bit and schedule a pass. executeBindings takes the bits under the lock and, only
 * when the comment bit or the refresh bit is set, reads the comment's properties once and writes
 * every view. The author picture and the two visibility flags go through the binding component's
 * custom adapters, so a component must be present when the binding is built.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

/**
 * Shows a DiscussionComment: its author, date and text, the progress while it is sent, the retry button when sending failed, and whether a teacher approved it. pref is bound but no expression reads it.
 */
public class RowDiscussionCommentBindingImpl extends RowDiscussionCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the more button has an id but no expression; it goes to slot 9, and the root and
        // the other eight views fill slots 0 to 8 through their binding tags.
        sViewsWithIds.put(R.id.image_view_row_discussion_comment_more, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDiscussionCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowDiscussionCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // This check fails at construction if no component supplies BindingAdapters, because
        // executeBindings calls getBindingAdapters for the picture and both visibilities.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewRowDiscussionCommentAuthor.setTag(null);
        this.textViewRowDiscussionCommentAuthor.setTag(null);
        this.textViewRowDiscussionCommentDate.setTag(null);
        this.textViewRowDiscussionCommentContent.setTag(null);
        this.imageViewRowDiscussionCommentError.setTag(null);
        this.progressBarRowDiscussionCommentSending.setTag(null);
        this.imageViewRowDiscussionCommentApproved.setTag(null);
        this.textViewRowDiscussionCommentApproved.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. It passes the 0x5 test on its own, so the first pass
                // writes every view even with no comment set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.discussions.DiscussionComment) variable);
        }
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.discussions.DiscussionComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 is the only bit the 0x5 mask in executeBindings accepts apart from the
            // refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
        synchronized(this) {
            // Bit 0x2 is raised and a pass is scheduled, but 0x2 & 0x5 is 0, so a change of pref
            // alone writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pref);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass raises a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionComment comment = mComment;
        java.lang.String commentAuthorImageUrl = null;
        java.lang.String commentPostAuthor = null;
        java.lang.String commentDate = null;
        java.lang.String commentPostContent = null;
        // These defaults stand when the comment is null: every string is null, both state flags
        // are false, and the comment counts as not approved.
        boolean commentIsFailed = false;
        boolean commentMessageSending = false;
        boolean commentApproved = false;
        float commentApprovedFloat1fFloat03f = 0f;
        java.lang.String commentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentNotApproved = null;

        // The mask 0x5 covers the comment bit 0x1 and the refresh bit 0x4. For example, bits 0x3
        // after setComment and setPref give 0x1 and the pass runs, while bits 0x2 give 0 and the
        // pass skips.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null comment skips every getter, but the two approval values below are still
                // computed from approved false, which gives alpha 0.3f and the not-approved label
                // read from the approved text view's resources.
                if (comment != null) {
                    // read comment.authorImageUrl
                    commentAuthorImageUrl = comment.getAuthorImageUrl();
                    // read comment.postAuthor
                    commentPostAuthor = comment.getPostAuthor();
                    // read comment.date
                    commentDate = comment.getDate();
                    // read comment.postContent
                    commentPostContent = comment.getPostContent();
                    // read comment.isFailed
                    commentIsFailed = comment.isFailed();
                    // read comment.messageSending
                    commentMessageSending = comment.getMessageSending();
                    // read comment.approved
                    commentApproved = comment.getApproved();
                }


                // read comment.approved ? 1f : 0.3f
                commentApprovedFloat1fFloat03f = ((commentApproved) ? (1f) : (0.3f));
                // read comment.approved ? @string/text_row_discussion_comment_approved : @string/text_row_discussion_comment_not_approved
                commentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentNotApproved = ((commentApproved) ? (textViewRowDiscussionCommentApproved.getResources().getString(R.string.text_row_discussion_comment_approved)) : (textViewRowDiscussionCommentApproved.getResources().getString(R.string.text_row_discussion_comment_not_approved)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture and both visibility flags go through the component's BindingAdapters,
            // and the three texts go through TextViewBindingAdapter.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDiscussionCommentAuthor, commentAuthorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentAuthor, commentPostAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentDate, commentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentContent, commentPostContent);
            mBindingComponent.getBindingAdapters().setVisibility(this.imageViewRowDiscussionCommentError, commentIsFailed);
            mBindingComponent.getBindingAdapters().setVisibility(this.progressBarRowDiscussionCommentSending, commentMessageSending);
            // An approved comment shows the icon fully opaque at 1f, and any other comment shows
            // it at 0.3f; the alpha is set directly on the view.
            this.imageViewRowDiscussionCommentApproved.setAlpha(commentApprovedFloat1fFloat03f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentApproved, commentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentApprovedTextViewRowDiscussionCommentApprovedAndroidStringTextRowDiscussionCommentNotApproved);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): pref
        flag 2 (0x4L): null
    flag mapping end*/
}
