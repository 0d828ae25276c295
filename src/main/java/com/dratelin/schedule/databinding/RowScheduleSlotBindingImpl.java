/*
 * Implements the row_schedule_slot binding: the constructor maps the root and three text views,
 * setSlot records a change bit and requests a rebind, and executeBindings copies the Slot's time
 * range, title and teacher into the texts. Bits in mDirtyFlags are set and cleared under the
 * object's lock, so a change made during an update is kept for the next one.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

public class RowScheduleSlotBindingImpl extends RowScheduleSlotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowScheduleSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root at 0, time at 1, title at 2, teacher at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowScheduleSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.textViewRowScheduleSlotTeacher.setTag(null);
        this.textViewRowScheduleSlotTime.setTag(null);
        this.textViewRowScheduleSlotTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the texts are cleared even if setSlot is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, matched by the 0x3 test in executeBindings.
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
        // Only BR.slot is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.slot == variableId) {
            setSlot((com.dratelin.data.models.schedule.Slot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlot(@Nullable com.dratelin.data.models.schedule.Slot Slot) {
        this.mSlot = Slot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first; the views change later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(BR.slot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps a bit set by a concurrent
            // setter for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.schedule.Slot slot = mSlot;
        java.lang.String slotTime = null;
        java.lang.String slotTitle = null;
        java.lang.String slotTeacher = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a Slot, the time text is the string forms of from and to joined by " - ", so
            // from 9 and to 10 give "9 - 10"; a null part shows as null in the text.
            if (slot != null) {
                // read slot.from + " - " + slot.to
                slotTime = slot.getFrom() + " - " + slot.getTo();
                slotTitle = slot.getTitle();
                slotTeacher = slot.getTeacher();
            }
            // Without a Slot all three values stay null and each text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowScheduleSlotTime, slotTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowScheduleSlotTitle, slotTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowScheduleSlotTeacher, slotTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slot
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
