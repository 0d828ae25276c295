/*
 * Binds a discussion room to one list row, copying its title and instruction into the row's two
 * text views. Setters and the binding pass share one long of dirty flags guarded by this object's
 * lock: 0x1 marks a new room, 0x2 a full refresh. setDiscussionRoom sets its bit and requests a
 * rebind, and executeBindings later takes the flags and writes the texts.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

/**
 * Shows a DiscussionRoom's title and instruction.
 */
public class RowDiscussionRoomBindingImpl extends RowDiscussionRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_discussion_room_more, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDiscussionRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 and 2 are the title and instruction
        // views, and 3 is the menu image, whose id sViewsWithIds ties to slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDiscussionRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDiscussionRoomTitle.setTag(null);
        this.textViewRowDiscussionRoomInstruction.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so after construction only 0x2 is set and the first pass
                // always writes both texts.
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
        if (BR.discussionRoom == variableId) {
            setDiscussionRoom((com.dratelin.data.models.discussions.DiscussionRoom) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussionRoom(@Nullable com.dratelin.data.models.discussions.DiscussionRoom DiscussionRoom) {
        this.mDiscussionRoom = DiscussionRoom;
        synchronized(this) {
            // Example: a fresh binding holds 0x2, and setting a room makes it 0x3; the next
            // executeBindings reads 0x3, clears it to 0 and rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionRoom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a room set during this pass marks its bit
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionRoom discussionRoom = mDiscussionRoom;
        java.lang.String discussionRoomTitle = null;
        java.lang.String discussionRoomInstruction = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (discussionRoom != null) {
                    // read discussionRoom.title
                    discussionRoomTitle = discussionRoom.getTitle();
                    // read discussionRoom.instruction
                    discussionRoomInstruction = discussionRoom.getInstruction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomTitle, discussionRoomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomInstruction, discussionRoomInstruction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionRoom
        flag 1 (0x2L): null
    flag mapping end*/
}
