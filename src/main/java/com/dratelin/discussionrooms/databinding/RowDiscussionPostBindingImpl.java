/*
 * Fills one post row from a DiscussionPost. setDiscussionPost stores the post, raises bit 0x1 and
 * schedules a pass. executeBindings then reads the post's properties, formats the comment-count
 * label, and writes the picture through the component's setCircleImageUrl adapter and the four
 * texts through TextViewBindingAdapter. Bit 0x2 marks a full refresh and is set by invalidateAll.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

/**
 * Shows a DiscussionPost: the author's picture and name, the date, the text and the comment count.
 */
public class RowDiscussionPostBindingImpl extends RowDiscussionPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every view other than the root has a binding expression and is
        // found by its tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDiscussionPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root plus the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDiscussionPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // This check fails at construction if no component supplies BindingAdapters, which the
        // picture binding needs.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewRowDiscussionPostAuthor.setTag(null);
        this.textViewRowDiscussionPostAuthor.setTag(null);
        this.textViewRowDiscussionPostDate.setTag(null);
        this.textViewRowDiscussionPostContent.setTag(null);
        this.textViewRowDiscussionPostComments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit passes the 0x3 test on its own, so the first pass runs even
                // before any post is set.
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
        if (BR.discussionPost == variableId) {
            setDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussionPost(@Nullable com.dratelin.data.models.discussions.DiscussionPost DiscussionPost) {
        this.mDiscussionPost = DiscussionPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionPost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionPost discussionPost = mDiscussionPost;
        java.lang.String discussionPostAuthorImageUrl = null;
        java.lang.String discussionPostPostAuthor = null;
        java.lang.String discussionPostDate = null;
        java.lang.String discussionPostPostContent = null;
        // The count is kept boxed, and safeUnbox below turns a null count into 0.
        java.lang.Integer discussionPostCommentsCount = null;
        java.lang.String textViewRowDiscussionPostCommentsAndroidStringTextRowDiscussionPostCommentsDiscussionPostCommentsCount = null;

        // This runs on bit 0x1 after a post is set, or 0x2 after a refresh. For example, a post
        // with 4 comments formats text_row_discussion_post_comments with 4, while a null post
        // leaves the count null, which safeUnbox formats as 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (discussionPost != null) {
                    // read discussionPost.authorImageUrl
                    discussionPostAuthorImageUrl = discussionPost.getAuthorImageUrl();
                    // read discussionPost.postAuthor
                    discussionPostPostAuthor = discussionPost.getPostAuthor();
                    // read discussionPost.date
                    discussionPostDate = discussionPost.getDate();
                    // read discussionPost.postContent
                    discussionPostPostContent = discussionPost.getPostContent();
                    // read discussionPost.commentsCount
                    discussionPostCommentsCount = discussionPost.getCommentsCount();
                }


                // read @android:string/text_row_discussion_post_comments
                textViewRowDiscussionPostCommentsAndroidStringTextRowDiscussionPostCommentsDiscussionPostCommentsCount = textViewRowDiscussionPostComments.getResources().getString(R.string.text_row_discussion_post_comments, androidx.databinding.ViewDataBinding.safeUnbox(discussionPostCommentsCount));
        }
        // All five views are written together whenever either bit was set, so a new post replaces
        // every field of the row.
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDiscussionPostAuthor, discussionPostAuthorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostAuthor, discussionPostPostAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostDate, discussionPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostContent, discussionPostPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostComments, textViewRowDiscussionPostCommentsAndroidStringTextRowDiscussionPostCommentsDiscussionPostCommentsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionPost
        flag 1 (0x2L): null
    flag mapping end*/
}
