/*
 * Keeps the title and instruction fields of the add-discussion form in step with a bound
 * DiscussionRoom. setRoom or setVariable stores the room, raises a dirty bit and calls
 * requestRebind, which schedules executeBindings to copy both strings into the two edit texts. A
 * single long of dirty bits, guarded by the instance lock, is the state the setters and the
 * binding pass share. Bit 0x1 marks a new room and bit 0x2 marks a full refresh.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

/**
 * Fills the form with the edited DiscussionRoom's title and instruction (empty for a new room).
 */
public class FragmentAddDiscussionBindingImpl extends FragmentAddDiscussionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The save button and the progress bar have ids but no binding expression, so they are
        // mapped by id to slots 3 and 4; the root and the two edit texts fill slots 0 to 2 through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_fragment_add_discussion_save, 3);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_discussion, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a five-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editTextFragmentAddDiscussionTitle.setTag(null);
        this.editTextFragmentAddDiscussionInstruction.setTag(null);
        setRootTag(root);
        // Setting the refresh bit makes the first pass fill the form even if setRoom is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending room bit is dropped; 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        if (BR.room == variableId) {
            setRoom((com.dratelin.data.models.discussions.DiscussionRoom) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable com.dratelin.data.models.discussions.DiscussionRoom Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.room);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass raises a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionRoom room = mRoom;
        java.lang.String roomTitle = null;
        java.lang.String roomInstruction = null;

        // Either bit starts the reads: 0x1 after setRoom, 0x2 after invalidateAll. A null room
        // skips the getters and leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (room != null) {
                    // read room.title
                    roomTitle = room.getTitle();
                    // read room.instruction
                    roomInstruction = room.getInstruction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddDiscussionTitle, roomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddDiscussionInstruction, roomInstruction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
