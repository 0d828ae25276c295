/*
 * Fills the event row's four text views from an AcademicCalendarEvent. setEvent and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock. When either bit is set, it reads the event's title, dates, lecture
 * name and description into the views. The constructor maps the inflated views by index, clears
 * their tags and marks everything dirty, so the first pass runs even before an event is set.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;

public class RowAcademicCalendarEventBindingImpl extends RowAcademicCalendarEventBinding  {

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

    public RowAcademicCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: index 0 is the root LinearLayout, 1 the title, 2 the dates, 3 the
        // lecture and 4 the description, matching the argument order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAcademicCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.textViewRowAcademicCalendarEventDates.setTag(null);
        this.textViewRowAcademicCalendarEventDescription.setTag(null);
        this.textViewRowAcademicCalendarEventLecture.setTag(null);
        this.textViewRowAcademicCalendarEventTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set here. executeBindings tests 0x3, so this bit alone is
                // enough to refill every view.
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
        // Any other variable id is refused with false, since this row has only the event variable.
        if (BR.event == variableId) {
            setEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Marks the event bit. If the event is set twice before the rebind runs, the bit
            // simply stays set and the newer event is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing ever marks
        // the row dirty through this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setEvent that arrives while the
        // views are being filled marks the row again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.calendar.AcademicCalendarEvent event = mEvent;
        java.lang.String eventTitle = null;
        java.lang.String eventDates = null;
        java.lang.String eventLectureName = null;
        java.lang.String eventDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event, all four values stay null and are still set, which empties the
            // row. Dates example: start "Mon" and end "Fri" give "Mon - Fri", and a null end gives
            // just "Mon".
            if (event != null) {
                eventTitle = event.getTitle();
                // read event.endDate == null ? event.startDate : event.startDate + " - " + event.endDate
                eventDates = event.getEndDate() == null ? event.getStartDate() : event.getStartDate() + " - " + event.getEndDate();
                eventLectureName = event.getLectureName();
                eventDescription = event.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarEventTitle, eventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarEventDates, eventDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarEventLecture, eventLectureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarEventDescription, eventDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
