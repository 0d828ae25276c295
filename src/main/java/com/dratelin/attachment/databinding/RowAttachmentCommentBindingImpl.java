/*
 * Binds one AttachmentComment to its row. setComment stores the comment and marks it dirty. The
 * next executeBindings then writes the avatar URL, name, text and date into the views, and shows
 * the error icon only when the comment's approved value is null. The dirty bits live in
 * mDirtyFlags and are read and cleared under the instance lock. The avatar is set through
 * BindingAdapters from the binding component, which is checked for at construction.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;

public class RowAttachmentCommentBindingImpl extends RowAttachmentCommentBinding  {

    /**
     * Both are null because the row has no included layouts and no views mapped by id alone.
     */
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

    /**
     * There are six bound views. Index 0 is the root LinearLayout, then 1 the avatar, 2 the name,
     * 3 the text, 4 the date and 5 the error icon, as the casts below show.
     */
    public RowAttachmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttachmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so the component must
        // provide BindingAdapters.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags on the views once they have been mapped; setRootTag then ties the root
        // to this binding.
        this.imageViewRowAttachmentCommentAvatar.setTag(null);
        this.imageViewRowAttachmentCommentError.setTag(null);
        this.textViewRowAttachmentCommentDate.setTag(null);
        this.textViewRowAttachmentCommentName.setTag(null);
        this.textViewRowAttachmentCommentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so a row with no comment still gets empty texts and a
        // visible error icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is assigned rather than ORed, but it lies inside the 0x3 mask that
                // executeBindings checks, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comment variable is known here; any other id returns false and changes nothing.
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.attachment.AttachmentComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.attachment.AttachmentComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0 marks the comment. notifyPropertyChanged tells any observer of BR.comment
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a comment set during this pass
            // raises a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.attachment.AttachmentComment comment = mComment;
        java.lang.String commentImageUrl = null;
        java.lang.String commentFullName = null;
        java.lang.String commentText = null;
        java.lang.String commentCreated = null;
        int commentApprovedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null comment leaves all four strings null, so the texts end up empty and the
                // avatar gets a null URL.
                if (comment != null) {
                    // read comment.imageUrl
                    commentImageUrl = comment.getImageUrl();
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.created
                    commentCreated = comment.getCreated();
                }
                // read comment.approved != null ? View.GONE : View.VISIBLE
                commentApprovedViewGONEViewVISIBLE = (comment != null && comment.getApproved() != null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // This uses the same mask as the read above, so the views are written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the component's setCircleImageUrl, possibly with a null URL.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowAttachmentCommentAvatar, commentImageUrl);
            // A comment whose approved is null, or a null comment, shows the error icon; any
            // non-null approved hides it with GONE, so it takes no space.
            this.imageViewRowAttachmentCommentError.setVisibility(commentApprovedViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAttachmentCommentName, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAttachmentCommentText, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAttachmentCommentDate, commentCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
