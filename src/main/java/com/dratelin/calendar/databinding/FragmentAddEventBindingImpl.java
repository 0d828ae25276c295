/*
 * Binds the event to the add event form: setEvent sets a dirty flag and requests a rebind, and
 * executeBindings later copies the title, description, dates and lecture name into five views. Bit
 * 0 of mDirtyFlags stands for the event, and bit 1 for the full refresh set by invalidateAll.
 * Every read and write of the flags happens inside synchronized blocks.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;

public class FragmentAddEventBindingImpl extends FragmentAddEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id into slots 6 to 9; the root and the
        // five bound views take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_event_title, 6);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_event_description, 7);
        sViewsWithIds.put(R.id.button_fragment_add_event_save, 8);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_event, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their tags, and the tags are cleared once they are
        // mapped.
        this.editTextFragmentAddEventDescription.setTag(null);
        this.editTextFragmentAddEventTitle.setTag(null);
        this.textViewFragmentAddEventEndDate.setTag(null);
        this.textViewFragmentAddEventLecture.setTag(null);
        this.textViewFragmentAddEventStartDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the views reflect the event even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first bind; setEvent adds the event bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the event variable is known; other ids return false, so a caller can tell that
        // nothing was set.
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
            // The OR keeps a pending first bind when the event is set before that bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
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
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setEvent after this point
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.calendar.AcademicCalendarEvent event = mEvent;
        java.lang.String eventTitle = null;
        java.lang.String eventDescription = null;
        java.lang.String eventStartDate = null;
        java.lang.String eventEndDate = null;
        java.lang.String eventLectureName = null;

        // 0x3 covers both bits, so either a new event or the first pass rewrites all five fields;
        // a null event sets every field to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                eventTitle = event.getTitle();
                eventDescription = event.getDescription();
                eventStartDate = event.getStartDate();
                eventEndDate = event.getEndDate();
                eventLectureName = event.getLectureName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventTitle, eventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventDescription, eventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddEventStartDate, eventStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddEventEndDate, eventEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddEventLecture, eventLectureName);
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
