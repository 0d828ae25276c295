/*
 * Fills a take-attendance row from the user and course name set on it. The constructor maps the
 * views, links the root to this binding and marks everything dirty. Each setter stores its value,
 * sets its bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings then
 * takes and clears the bits and writes the first name and the course name. The RadioGroup is only
 * located by id and is not touched here.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;

/**
 * Binds row_take_attendance.
 */
public class RowTakeAttendanceBindingImpl extends RowTakeAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RadioGroup is found by its id into slot 3; the root, name and course views are found
        // by binding tags into slots 0 to 2.
        sViewsWithIds.put(R.id.radio_group_row_take_attendance, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTakeAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTakeAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the views mapped, their binding tags are cleared; the RadioGroup, found by id,
        // carries none.
        this.textViewRowTakeAttendanceName.setTag(null);
        this.textViewRowTakeAttendanceCourse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for every value; assigning it drops pending bits, but mask 0x7 below
                // still rewrites both views.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException.
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.courseName == variableId) {
            setCourseName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setCourseName(@Nullable java.lang.String courseName) {
        this.mCourseName = courseName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseName);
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
            // Taking and zeroing the flags together means a setter called during this pass sets a
            // fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String courseName = mCourseName;
        java.lang.String userFirstName = null;
        // A change to either value rewrites both views. For example, setUser alone sets 0x1; 0x1 &
        // 0x7 is nonzero, so the course name is written again as well.
        if ((dirtyFlags & 0x7L) != 0) {

            if (user != null) {
                // read user.firstName
                userFirstName = user.getFirstName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowTakeAttendanceName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowTakeAttendanceCourse, courseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): courseName
        flag 2 (0x4L): null
    flag mapping end*/
}
