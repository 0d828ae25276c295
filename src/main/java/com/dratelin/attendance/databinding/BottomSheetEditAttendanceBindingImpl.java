/*
 * Implements the edit sheet binding with dirty flags. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and writes both text views, so changes made between frames collapse into one pass.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;

/**
 * Binds bottom_sheet_edit_attendance.
 */
public class BottomSheetEditAttendanceBindingImpl extends BottomSheetEditAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list and the progress bar are looked up by id, at slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_bottom_sheet_edit_attendance, 3);
        sViewsWithIds.put(R.id.progress_bar_bottom_sheet_edit_attendance, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetEditAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots from the layout: the root at 0, the two text views at 1 and 2, then the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's and the text views' tags to null once they are held in fields.
        this.mboundView0.setTag(null);
        this.textViewBottomSheetEditAttendanceStudent.setTag(null);
        this.textViewBottomSheetEditAttendanceCourse.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable. Because any set bit passes the 0x7 mask in
                // executeBindings, it forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a binding counts as pending from construction until
            // its first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id returns false and changes nothing.
        if (BR.attendanceItem == variableId) {
            setAttendanceItem((com.dratelin.data.models.attendance.Attendance) variable);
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
    public void setAttendanceItem(@Nullable com.dratelin.data.models.attendance.Attendance attendanceItem) {
        this.mAttendanceItem = attendanceItem;
        synchronized(this) {
            // Bit 0x1 marks the record as changed, and the rebind then rewrites both texts, not
            // only the student's.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendanceItem);
        super.requestRebind();
    }

    @Override
    public void setCourseName(@Nullable java.lang.String courseName) {
        this.mCourseName = courseName;
        synchronized(this) {
            // Bit 0x2 marks the course name. Setting it alone gives dirtyFlags 0x2, and 0x2 & 0x7
            // is nonzero, so both texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter running during the writes
            // below sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.attendance.Attendance attendanceItem = mAttendanceItem;
        java.lang.String courseName = mCourseName;
        java.lang.String attendanceItemStudentName = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // A null record leaves the student name null, and null is what the student text view
            // then receives.
            if (attendanceItem != null) {
                // read attendanceItem.studentName
                attendanceItemStudentName = attendanceItem.getStudentName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomSheetEditAttendanceStudent, attendanceItemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomSheetEditAttendanceCourse, courseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceItem
        flag 1 (0x2L): courseName
        flag 2 (0x4L): null
    flag mapping end*/
}
