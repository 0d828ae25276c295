/*
 * Implements the conversation row binding with the same flag scheme as the message row. setThread
 * marks bit 0x1, invalidateAll sets 0x2, and executeBindings reads and resets the flags under a
 * lock before applying the thread's fields. The avatar goes through the component's
 * BindingAdapters.setCircleImageUrl, while the title, last message and time are set as plain text.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowThreadBindingImpl extends RowThreadBinding  {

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

    public RowThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, then the avatar, title, message and time views in
        // bindings[1] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The avatar update calls mBindingComponent.getBindingAdapters(), so building this binding
        // without a component fails here, at once, rather than on the first bind.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowThreadAvatar.setTag(null);
        this.textViewRowThreadTitle.setTag(null);
        this.textViewRowThreadMessage.setTag(null);
        this.textViewRowThreadTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, set while the object is built, so the first bind runs even
                // before a thread is set.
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
        // Accepts only the thread variable; any other id returns false.
        if (BR.thread == variableId) {
            setThread((com.dratelin.data.models.chat.Thread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThread(@Nullable com.dratelin.data.models.chat.Thread Thread) {
        this.mThread = Thread;
        synchronized(this) {
            // Marked under the lock that executeBindings also takes, so a thread set during
            // binding is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thread);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.Thread thread = mThread;
        java.lang.String threadImageUrl = null;
        java.lang.String threadTitle = null;
        java.lang.String threadLastMessage = null;
        java.lang.String threadCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null thread all four values stay null, and the avatar adapter is called
                // with a null url.
                if (thread != null) {
                    // read thread.imageUrl
                    threadImageUrl = thread.getImageUrl();
                    // read thread.title
                    threadTitle = thread.getTitle();
                    // read thread.lastMessage
                    threadLastMessage = thread.getLastMessage();
                    // read thread.created
                    threadCreated = thread.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any set flag, for example 0x1 after setThread, updates all four views together.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowThreadAvatar, threadImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadTitle, threadTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadMessage, threadLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadTime, threadCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thread
        flag 1 (0x2L): null
    flag mapping end*/
}
