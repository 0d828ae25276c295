/*
 * Fills a comment row from the current EPortfolioComment. The image URL goes through a
 * circle-image binding adapter on the avatar, and the name, date and text go into the three text
 * views. setComment sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the object lock; if either is set, it reads all
 * four properties and writes all four views. The adapter is reached through mBindingComponent, so
 * the binding needs a DataBindingComponent from inflate time on.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;

/**
 * Binds layout/row_e_portfolio_comment.
 */
public class RowEPortfolioCommentBindingImpl extends RowEPortfolioCommentBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowEPortfolioCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the avatar, and 2 to 4 the name, date and
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Fails at construction, before any view is touched, when no DataBindingComponent was
        // given. Without this check the first executeBindings would fail instead, when it
        // dereferences mBindingComponent.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewRowEPortfolioCommentAvatar.setTag(null);
        this.textViewRowEPortfolioCommentName.setTag(null);
        this.textViewRowEPortfolioCommentDate.setTag(null);
        this.textViewRowEPortfolioCommentText.setTag(null);
        setRootTag(root);
        // If no comment is set yet, the first pass hands the image adapter a null URL; what it
        // does with null is up to that adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.comment == variableId) {
            // Only BR.comment is accepted; a value of another type under that id fails the cast.
            setComment((com.dratelin.data.models.eportfolio.details.EPortfolioComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views wait for executeBindings.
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
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.eportfolio.details.EPortfolioComment comment = mComment;
        java.lang.String commentImageUrl = null;
        java.lang.String commentFullName = null;
        java.lang.String commentCreated = null;
        java.lang.String commentText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a comment with a URL, name, date and text sends the URL to the adapter and
            // each string to its view. A null comment sends null to all four, which clears a
            // reused row's text.
            if (comment != null) {
                // read comment.imageUrl
                commentImageUrl = comment.getImageUrl();
                // read comment.fullName
                commentFullName = comment.getFullName();
                // read comment.created
                commentCreated = comment.getCreated();
                // read comment.text
                commentText = comment.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowEPortfolioCommentAvatar, commentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioCommentName, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioCommentDate, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioCommentText, commentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
