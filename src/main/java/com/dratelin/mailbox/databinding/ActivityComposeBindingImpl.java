/*
 * Implements the compose binding. The constructor takes the six views from an array that
 * mapBindings fills, then asks for a first full binding. setRecipients stores the text, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits under the object's lock and writes the recipients text into its text view when
 * either bit is set, so a new value and a full refresh both update it.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class ActivityComposeBindingImpl extends ActivityComposeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1, the
        // recipients text view, has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_activity_compose_subject, 2);
        sViewsWithIds.put(R.id.edit_text_activity_compose_body, 3);
        sViewsWithIds.put(R.id.button_activity_compose_save_draft, 4);
        sViewsWithIds.put(R.id.button_activity_compose_send, 5);
        sViewsWithIds.put(R.id.progress_bar_activity_compose, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the recipients text view and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the parent constructor's order; for example, slot 4
        // becomes the save-draft button and slot 2 the subject field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.textViewActivityComposeRecipients.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit.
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
        // Only BR.recipients is accepted; any other id returns false.
        if (BR.recipients == variableId) {
            setRecipients((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipients(@Nullable java.lang.String Recipients) {
        this.mRecipients = Recipients;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the bits, so a change
            // made during a pass stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipients);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it handles no change.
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
        java.lang.String recipients = mRecipients;

        // 0x3 covers both bits. After only setRecipients the bits are 0x1, 0x1 & 0x3 = 1, so the
        // text is set; with no bit set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActivityComposeRecipients, recipients);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipients
        flag 1 (0x2L): null
    flag mapping end*/
}
