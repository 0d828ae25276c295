/*
 * Binds a week-day row, which is a root FrameLayout holding one TextView. The TextView shows the
 * text variable and is selected exactly when selectedPosition equals currentPosition. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and, if any bit was set, writes both the
 * selected state and the text. setVariable routes generic variable ids to the same setters.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class RowWeekDayBindingImpl extends RowWeekDayBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public RowWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views here: index 0 is the root FrameLayout and index 1 is the
        // TextView, which the private constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Both views have their tags cleared after lookup. setRootTag then marks the root so the
        // binding can be found from it. invalidateAll runs last so the first binding pass writes
        // every value.
        this.textViewRowWeekDay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 3 alone is enough: executeBindings
                // tests the whole 0xf mask, so any one bit causes a full write.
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
        boolean variableSet = true;
        // A null Integer unboxes to 0 through safeUnbox, and a value of the wrong type fails at
        // the cast. An unknown id changes nothing and returns false.
        if (BR.selectedPosition == variableId) {
            setSelectedPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Each setter owns one bit: 0x1 for selectedPosition, 0x2 for currentPosition and 0x4
            // for text. The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no local field id reaches this method and
        // it reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter called during the pass then
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        java.lang.String text = mText;

        // Any of the four bits rewrites both properties, so a change to text alone also recomputes
        // selection. With selectedPosition 3 and currentPosition 3 the row is selected; with 3 and
        // 4 it is not.
        if ((dirtyFlags & 0xfL) != 0) {
            this.textViewRowWeekDay.setSelected(selectedPosition == currentPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowWeekDay, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
