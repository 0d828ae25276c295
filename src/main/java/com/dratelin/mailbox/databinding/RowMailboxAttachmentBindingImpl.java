/*
 * Concrete binding for the attachment row: it maps the inflated views, tracks changed inputs in a
 * bit mask and, on each rebind, writes the attachment's name into the text view. The setter and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes the mask and clears it, then updates the view if any tracked bit is set.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class RowMailboxAttachmentBindingImpl extends RowMailboxAttachmentBinding  {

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

    public RowMailboxAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 2 slots: slot 0 is the root
        // LinearLayout and slot 1 the name text view, which is how the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMailboxAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags the inflated views carried are cleared once the views are mapped.
        this.textViewRowMailboxAttachmentName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the name text is written (as null) even before any
        // attachment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) belongs to no variable; set alone it still passes the 0x3 test in
                // executeBindings, so a full refresh runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while some dirty bit is set; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows nothing was set; a value of
        // another type fails the cast with ClassCastException.
        if (BR.mailboxattachment == variableId) {
            setMailboxattachment((com.dratelin.data.models.mailbox.MailboxAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMailboxattachment(@Nullable com.dratelin.data.models.mailbox.MailboxAttachment Mailboxattachment) {
        this.mMailboxattachment = Mailboxattachment;
        synchronized(this) {
            // Bit 0 marks the attachment as changed; OR keeps any other bit still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mailboxattachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no observable field can reach here and nothing
        // is ever marked dirty by this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setter that runs during this
            // pass marks the mask again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.MailboxAttachment mailboxattachment = mMailboxattachment;
        java.lang.String mailboxattachmentName = null;
        
        // A null attachment leaves the name null, which clears the text.
        if (mailboxattachment != null) {
            // read mailboxattachment.name
            mailboxattachmentName = mailboxattachment.getName();
        }

        // 0x3 covers the attachment bit and the refresh bit; after setMailboxattachment the mask
        // is 0x1, and 0x1 & 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowMailboxAttachmentName, mailboxattachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailboxattachment
        flag 1 (0x2L): null
    flag mapping end*/
}
