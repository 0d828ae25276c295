/*
 * Drives the mailbox details screen from three bound values: the fragment args give the subject, a
 * MailboxMessage gives sender, recipients, date and body, and a boolean shows or hides the
 * attachments block. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and writes every value into the views
 * in one pass. The constructor ends with invalidateAll so that the first pass runs even if no
 * setter is called.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class FragmentMailboxDetailsBindingImpl extends FragmentMailboxDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expression, yet they still need slots in the
        // bindings array. They take indices 9 to 12, after the root at 0 and the bound views at 1
        // to 8, which is why mapBindings is given 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_fragment_mailbox_details_reply, 9);
        sViewsWithIds.put(R.id.button_fragment_mailbox_details_delete, 10);
        sViewsWithIds.put(R.id.progress_bar_fragment_mailbox_details, 11);
        sViewsWithIds.put(R.id.error_view_fragment_mailbox_details, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMailboxDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array indexed as above. The
        // private constructor then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMailboxDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor. A type mismatch
        // throws ClassCastException, but two swapped views of the same type, such as any two of
        // the six text views, would fail silently.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.dratelin.core.custom.views.ErrorView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that marked these views for mapBindings, which leaves each view's tag
        // free for other code.
        this.layoutFragmentMailboxDetailsContent.setTag(null);
        this.textViewFragmentMailboxDetailsSubject.setTag(null);
        this.textViewFragmentMailboxDetailsFrom.setTag(null);
        this.textViewFragmentMailboxDetailsTo.setTag(null);
        this.textViewFragmentMailboxDetailsDate.setTag(null);
        this.textViewFragmentMailboxDetailsBody.setTag(null);
        this.textViewFragmentMailboxDetailsAttachments.setTag(null);
        this.recyclerViewFragmentMailboxDetailsAttachments.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call nothing would be dirty, and the views would stay blank until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones. This replaces it with only the full-refresh bit
                // 0x8, which keeps hasPendingBindings true and lets the first pass through the
                // mask test.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id this layout does not bind, so a caller setting variables
        // generically can tell the value was ignored. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.args == variableId) {
            setArgs((com.dratelin.mailbox.details.MailboxDetailsFragmentArgs) variable);
        }
        else if (BR.inbox == variableId) {
            setInbox((com.dratelin.data.models.mailbox.MailboxMessage) variable);
        }
        else if (BR.hasAttachment == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the attachments
            // block instead of throwing.
            setHasAttachment(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArgs(@Nullable com.dratelin.mailbox.details.MailboxDetailsFragmentArgs Args) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }

    public void setInbox(@Nullable com.dratelin.data.models.mailbox.MailboxMessage Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }

    public void setHasAttachment(boolean HasAttachment) {
        this.mHasAttachment = HasAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasAttachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the layout watches no observable fields, as the local field count
        // of 0 passed to super shows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter that runs during the pass sets
        // fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.mailbox.details.MailboxDetailsFragmentArgs args = mArgs;
        com.dratelin.data.models.mailbox.MailboxMessage inbox = mInbox;
        boolean hasAttachment = mHasAttachment;
        java.lang.String argsTitle = null;
        java.lang.String from = null;
        java.lang.String to = null;
        java.lang.String inboxCreatedAt = null;
        java.lang.String inboxBody = null;
        // inbox != null ? View.VISIBLE : View.GONE
        int inboxVisibility = inbox != null ? android.view.View.VISIBLE : android.view.View.GONE;
        // hasAttachment ? View.VISIBLE : View.GONE
        int hasAttachmentVisibility = hasAttachment ? android.view.View.VISIBLE : android.view.View.GONE;
        
        // Every value is rebuilt from the current fields, whichever bit is dirty. A null args
        // leaves the subject null. A null inbox leaves sender, recipients, date and body null and
        // turns the content layout GONE.
        if (args != null) {
            // read args.title
            argsTitle = args.getTitle();
        }
        // Sender and recipients are formatted through string resources from the root view's
        // Resources. A null sender is passed as a null format argument rather than dereferenced.
        if (inbox != null) {
            // @string/label_mailbox_from(inbox.sender.name)
            from = getRoot().getResources().getString(R.string.label_mailbox_from, inbox.getSender() == null ? null : inbox.getSender().getName());
            // @string/label_mailbox_to(inbox.recipientsNames)
            to = getRoot().getResources().getString(R.string.label_mailbox_to, inbox.getRecipientsNames());
            // read inbox.createdAt
            inboxCreatedAt = inbox.getCreatedAt();
            // read inbox.body
            inboxBody = inbox.getBody();
        }

        // 0xf covers all four bits, so any change rewrites all eight views. For example, a
        // setInbox after the first pass leaves dirty = 0x2, and 0x2 & 0xf = 0x2, so the subject
        // and attachment visibility are rewritten too.
        if ((dirtyFlags & 0xfL) != 0) {

            this.layoutFragmentMailboxDetailsContent.setVisibility(inboxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMailboxDetailsSubject, argsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMailboxDetailsFrom, from);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMailboxDetailsTo, to);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMailboxDetailsDate, inboxCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMailboxDetailsBody, inboxBody);
            // The attachments label and the list always share one visibility, so they show or hide
            // together.
            this.textViewFragmentMailboxDetailsAttachments.setVisibility(hasAttachmentVisibility);
            this.recyclerViewFragmentMailboxDetailsAttachments.setVisibility(hasAttachmentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): inbox
        flag 2 (0x4L): hasAttachment
        flag 3 (0x8L): null
    flag mapping end*/
}
