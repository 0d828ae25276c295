/*
 * Fills an inbox row from one MailboxMessage. setInbox stores the message and sets dirty bit 0x1,
 * and executeBindings writes the sender name, subject and creation time into the three text views.
 * The constructor ends with invalidateAll, which sets the full-refresh bit 0x2, so the first pass
 * fills the views even if setInbox is never called.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class InboxListRowItemBindingImpl extends InboxListRowItemBinding  {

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

    public InboxListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has four bound views (the root at 0 and the text views at 1 to 3) and no views
        // bound by id only. So sViewsWithIds is null and mapBindings gets four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InboxListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the date view, [1] the people view and [2] the subject view. The argument
        // order follows the base constructor's parameters, not the indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.textViewInboxListRowItemPeople.setTag(null);
        this.textViewInboxListRowItemSubject.setTag(null);
        this.textViewInboxListRowItemDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value of mDirtyFlags with only the full-refresh
                // bit, which keeps hasPendingBindings true until the first pass.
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
        // Any other id returns false and leaves the binding unchanged. A value that is not a
        // MailboxMessage throws ClassCastException.
        if (BR.inbox == variableId) {
            setInbox((com.dratelin.data.models.mailbox.MailboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInbox(@Nullable com.dratelin.data.models.mailbox.MailboxMessage Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inbox);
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
        // The flags are copied and cleared under one lock, so a setInbox during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.MailboxMessage inbox = mInbox;
        java.lang.String inboxSubject = null;
        java.lang.String inboxCreatedAt = null;
        java.lang.String people = null;
        
        // A null message leaves all three views null, and a null sender leaves only the people
        // view null. The people view shows the bare sender name, not a formatted label.
        if (inbox != null) {
            // read inbox.subject
            inboxSubject = inbox.getSubject();
            // read inbox.createdAt
            inboxCreatedAt = inbox.getCreatedAt();
            // read inbox.sender.name
            people = inbox.getSender() == null ? null : inbox.getSender().getName();
        }

        // 0x3 covers both bits, so either a new message (0x1) or invalidateAll (0x2) rewrites all
        // three views. Once the flags are cleared, another pass with nothing changed writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInboxListRowItemPeople, people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInboxListRowItemSubject, inboxSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInboxListRowItemDate, inboxCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): null
    flag mapping end*/
}
