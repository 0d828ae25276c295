package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v24 variant of row_discussion_comment, which holds the same views and expressions as
 * layout/row_discussion_comment.
 */
public class RowDiscussionCommentBindingV24Impl extends RowDiscussionCommentBindingImpl {

    public RowDiscussionCommentBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
