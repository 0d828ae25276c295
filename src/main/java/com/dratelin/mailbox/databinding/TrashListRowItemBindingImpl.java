/*
 * Concrete binding for a trash row: it maps four views, keeps a three-bit dirty mask (message,
 * user, full refresh) and, on each rebind, writes the people line, the subject and the creation
 * time. The people line uses label_mailbox_to with the recipients' names when the user's id equals
 * the sender's id, and label_mailbox_from with the sender's name otherwise. Setters mark bits
 * under the object's lock and request a rebind; executeBindings takes and clears the mask.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class TrashListRowItemBindingImpl extends TrashListRowItemBinding  {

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

    public TrashListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root layout, 1 the people text, 2 the subject and 3 the
        // date; the private constructor casts each by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrashListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (date, people, subject), not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.textViewTrashListRowItemPeople.setTag(null);
        this.textViewTrashListRowItemSubject.setTag(null);
        this.textViewTrashListRowItemDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so every text starts out written, as null while no message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the refresh bit; it lies inside 0x7, so all three views are
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // Only the message and user ids are accepted; any other id returns false.
        if (BR.trash == variableId) {
            setTrash((com.dratelin.data.models.mailbox.MailboxMessage) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrash(@Nullable com.dratelin.data.models.mailbox.MailboxMessage Trash) {
        this.mTrash = Trash;
        synchronized(this) {
            // Bit 0 is the message and bit 1 (0x2) the user; OR keeps the other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trash);
        super.requestRebind();
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing marks the mask from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a setter that runs mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.MailboxMessage trash = mTrash;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String trashSubject = null;
        java.lang.String trashCreatedAt = null;
        java.lang.String people = null;
        
        // Without a message all three values stay null, so the row clears even when a user is set.
        if (trash != null) {
            // read trash.subject
            trashSubject = trash.getSubject();
            // read trash.createdAt
            trashCreatedAt = trash.getCreatedAt();
            // trash.sender.id == user.id ? @string/label_mailbox_to(trash.recipientsNames) : @string/label_mailbox_from(trash.sender.name)
            java.lang.String trashSenderId = trash.getSender() == null ? null : trash.getSender().getId();
            // With user id "7" and sender id "7", label_mailbox_to is formatted with the
            // recipients' names; with sender id "9", label_mailbox_from is formatted with the
            // sender's name. A null user also takes the from branch. The user's id is
            // dereferenced, so it must be non-null. Strings come from the root view's resources.
            people = user != null && user.getId().equals(trashSenderId)
                    ? getRoot().getResources().getString(R.string.label_mailbox_to, trash.getRecipientsNames())
                    : getRoot().getResources().getString(R.string.label_mailbox_from, trash.getSender() == null ? null : trash.getSender().getName());
        }

        // 0x7 covers the message, user and refresh bits, so any change rewrites all three views,
        // even a user change that only affects the people line.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTrashListRowItemPeople, people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTrashListRowItemSubject, trashSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTrashListRowItemDate, trashCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trash
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
