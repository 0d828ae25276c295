/*
 * Shows one status as a radio button, checked when the row's position equals the selected one. The
 * constructor maps the root and the button by their binding tags, links the root to this binding
 * and marks all values dirty. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings then takes and clears the bits and sets the
 * checked state and the label.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;

/**
 * Binds row_edit_attendance.
 */
public class RowEditAttendanceBindingImpl extends RowEditAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; both the root and the button carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowEditAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the radio button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowEditAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonRowEditAttendance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for every value; executeBindings tests with mask 0xf, so both
                // properties are rewritten.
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
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.selectedPosition == variableId) {
            // safeUnbox turns a null Integer into 0, so a null position compares as row 0.
            setSelectedPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            // An id this layout does not declare is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPosition);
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
            // Taking and zeroing the flags together means a setter called during this pass sets a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        boolean currentPositionSelectedPosition = false;
        // Any change, even to the text alone, recomputes the check. With currentPosition 2 and
        // selectedPosition 2 the button is checked, while a selectedPosition of -1 matches no row.
        if ((dirtyFlags & 0xfL) != 0) {

            // read currentPosition == selectedPosition
            currentPositionSelectedPosition = currentPosition == selectedPosition;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The checked state is set before the label, and both are applied on every pass that
            // has any bit set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowEditAttendance, currentPositionSelectedPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonRowEditAttendance, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): selectedPosition
        flag 2 (0x4L): currentPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
