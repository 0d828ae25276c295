/*
 * Shows one reply in a row: author, text and date as text, plus visibility switches for the
 * progress bar, the error icon and the attachments row. setComment stores the reply and raises
 * flag 0, and invalidateAll raises flag 1. executeBindings takes and clears the flags under the
 * lock, reads the reply once and applies every view's state in one pass. The sending and failed
 * states come from SupportDetailsViewModel.sendComment. It marks a reply as sending, then replaces
 * it with the server's copy or a failed copy.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportCommentBindingImpl extends RowSupportCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSupportCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six views at 1 to 6, matching the casts below. No static
        // table is given, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSupportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the reply is a plain variable, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSupportCommentAuthor.setTag(null);
        this.progressBarRowSupportComment.setTag(null);
        this.imageViewRowSupportCommentError.setTag(null);
        this.textViewRowSupportCommentText.setTag(null);
        this.textViewRowSupportCommentDate.setTag(null);
        this.linearLayoutRowSupportDownload.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set. Because executeBindings tests 0x3, every view is still
                // refreshed, using the null-reply defaults when no reply was set.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.support.SupportComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.support.SupportComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Flag 0 is ORed in, keeping a pending full refresh: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to property listeners before the rebind is requested.
        notifyPropertyChanged(BR.comment);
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
        // The copy and the clear happen in one locked step, so a setComment during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.support.SupportComment comment = mComment;
        java.lang.String commentAuthorName = null;
        boolean commentIsSending = false;
        boolean commentIsFailed = false;
        java.lang.String commentComment = null;
        java.lang.String commentCreated = null;
        java.util.List<java.lang.String> commentAttachments = null;
        int progressBarVisibility = 0;
        int imageViewErrorVisibility = 0;
        int linearLayoutDownloadVisibility = 0;

        // A null reply leaves every string null and both booleans false, so all three indicators
        // are GONE and the texts are cleared. Example: a reply with isSending true, isFailed false
        // and attachments ["a.pdf"] shows the progress bar and the attachments row and hides the
        // error icon. A failed copy (isSending false, isFailed true) hides the bar and shows the
        // icon. A null or empty attachment list hides the attachments row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.authorName
                    commentAuthorName = comment.getAuthorName();
                    // read comment.isSending
                    commentIsSending = comment.isSending();
                    // read comment.isFailed
                    commentIsFailed = comment.isFailed();
                    // read comment.comment
                    commentComment = comment.getComment();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.attachments
                    commentAttachments = comment.getAttachments();
                }
                // read comment.isSending ? View.VISIBLE : View.GONE
                progressBarVisibility = ((commentIsSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.isFailed ? View.VISIBLE : View.GONE
                imageViewErrorVisibility = ((commentIsFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.attachments.isEmpty() ? View.GONE : View.VISIBLE
                linearLayoutDownloadVisibility = ((commentAttachments == null || commentAttachments.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each visibility is written on every pass, while the text adapter skips a view whose text
        // already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowSupportCommentError.setVisibility(imageViewErrorVisibility);
            this.linearLayoutRowSupportDownload.setVisibility(linearLayoutDownloadVisibility);
            this.progressBarRowSupportComment.setVisibility(progressBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCommentAuthor, commentAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCommentDate, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCommentText, commentComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
