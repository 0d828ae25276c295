/*
 * Fills a sent-message row from one MailboxMessage. setOutbox stores it and sets dirty bit 0x1,
 * and executeBindings writes the recipients label, subject and creation time into the three text
 * views. invalidateAll at the end of the constructor sets the full-refresh bit 0x2, so the first
 * pass fills the views before any message is set.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class OutboxListRowItemBindingImpl extends OutboxListRowItemBinding  {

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

    public OutboxListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3. No view is bound by id
        // only, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutboxListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the date, [1] the people and [2] the subject view. The order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.textViewOutboxListRowItemPeople.setTag(null);
        this.textViewOutboxListRowItemSubject.setTag(null);
        this.textViewOutboxListRowItemDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value of mDirtyFlags with only the full-refresh
                // bit, so hasPendingBindings stays true until the first pass.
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
        // Any other id returns false and changes nothing. A value that is not a MailboxMessage
        // throws ClassCastException.
        if (BR.outbox == variableId) {
            setOutbox((com.dratelin.data.models.mailbox.MailboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutbox(@Nullable com.dratelin.data.models.mailbox.MailboxMessage Outbox) {
        this.mOutbox = Outbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outbox);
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
        // The copy and the clear share one lock, so a setOutbox that races with this pass sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.MailboxMessage outbox = mOutbox;
        java.lang.String outboxSubject = null;
        java.lang.String outboxCreatedAt = null;
        java.lang.String people = null;
        
        // Unlike the inbox row, the people view shows the recipient names formatted through the
        // label_mailbox_to string resource, read from the root view's Resources. A null message
        // leaves all three views null.
        if (outbox != null) {
            // read outbox.subject
            outboxSubject = outbox.getSubject();
            // read outbox.createdAt
            outboxCreatedAt = outbox.getCreatedAt();
            // @string/label_mailbox_to(outbox.recipientsNames)
            people = getRoot().getResources().getString(R.string.label_mailbox_to, outbox.getRecipientsNames());
        }

        // 0x3 covers both bits, so either a new message (0x1) or invalidateAll (0x2) rewrites all
        // three views. A pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOutboxListRowItemPeople, people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOutboxListRowItemSubject, outboxSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOutboxListRowItemDate, outboxCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outbox
        flag 1 (0x2L): null
    flag mapping end*/
}
