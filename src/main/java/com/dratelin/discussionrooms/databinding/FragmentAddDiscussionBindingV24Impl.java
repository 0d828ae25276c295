package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v24 variant of fragment_add_discussion, which holds the same views and expressions as
 * layout/fragment_add_discussion.
 */
public class FragmentAddDiscussionBindingV24Impl extends FragmentAddDiscussionBindingImpl {

    public FragmentAddDiscussionBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
