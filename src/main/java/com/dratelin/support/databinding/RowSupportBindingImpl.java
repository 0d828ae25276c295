/*
 * Binds one support ticket to a row of three text views: title, status and creation date. The
 * constructor maps the inflated views and calls invalidateAll to schedule the first pass.
 * setSupportTickets stores the ticket and raises a dirty bit. executeBindings later takes and
 * clears mDirtyFlags under the lock and copies the ticket's fields into the views. Setters and the
 * binding pass share mDirtyFlags, so every access to it is synchronized on the binding.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportBindingImpl extends RowSupportBinding {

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

    public RowSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: the root layout at index 0 and the three text views
        // at 1 to 3. Both static tables are null, so no view is looked up by id; mapBindings finds
        // them through the binding tags data binding places on the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: the ticket is a plain variable, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSupportTitle.setTag(null);
        this.textViewRowSupportStatus.setTag(null);
        this.textViewRowSupportDate.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone. executeBindings tests the mask 0x3, so this still refreshes
                // all three texts, writing null when no ticket was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supportTickets == variableId) {
            setSupportTickets((com.dratelin.data.models.support.SupportTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportTicket SupportTickets) {
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            // Flag 0 marks the ticket as changed, and the OR keeps a pending full refresh: flags
            // of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are registered for observation, so this reports no change for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore raises a bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.support.SupportTicket supportTickets = mSupportTickets;
        java.lang.String supportTicketsTicketTitle = null;
        java.lang.String supportTicketsStatus = null;
        java.lang.String supportTicketsCreated = null;

        // Either bit (0x1 for the ticket, 0x2 for a full refresh) selects the reads. For example,
        // flags of 0x1 give 0x1 & 0x3 = 0x1, so the fields are read. With a null ticket all three
        // strings stay null and the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (supportTickets != null) {
                    // read supportTickets.ticketTitle
                    supportTicketsTicketTitle = supportTickets.getTicketTitle();
                    // read supportTickets.status
                    supportTicketsStatus = supportTickets.getStatus();
                    // read supportTickets.created
                    supportTicketsCreated = supportTickets.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves a view untouched when its text already matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTitle, supportTicketsTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportStatus, supportTicketsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportDate, supportTicketsCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
