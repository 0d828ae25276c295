/*
 * Implements the row_schedule binding: it maps the layout's views into fields, tracks changed
 * inputs in the bit mask mDirtyFlags, and on rebind writes the Schedule's title into the title
 * text. Setters and invalidateAll set bits under the object's lock and request a rebind;
 * executeBindings later takes and clears the mask in one locked step and touches the view only
 * when a relevant bit is set. The nested RecyclerView is mapped but not filled here.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

public class RowScheduleBindingImpl extends RowScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is mapped by its id into slot 2; the other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.recycler_view_row_schedule, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root LinearLayout at 0, title at 1, RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.textViewRowScheduleTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind, so the title is written even before any Schedule is set; with
        // none it is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the mask with the invalidate-all bit, which the 0x3 test
                // in executeBindings always matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.schedule is accepted; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.schedule == variableId) {
            setSchedule((com.dratelin.data.models.schedule.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.dratelin.data.models.schedule.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 0x1 records the schedule change; the lock keeps it from being lost while
            // executeBindings swaps the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so a setter called during the update sets a new bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.schedule.Schedule schedule = mSchedule;
        java.lang.String scheduleTitle = null;

        // Either bit triggers the update; a null Schedule leaves scheduleTitle null, which clears
        // the title text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (schedule != null) {
                scheduleTitle = schedule.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowScheduleTitle, scheduleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
