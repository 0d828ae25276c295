/*
 * Course row binding that finds the root layout, the title and the actions button in one pass and
 * then keeps the title text in step with the bound course. Changes are kept as bits in mDirtyFlags
 * under the binding's lock: 0x1 marks a new course and 0x2 a full invalidation. setCourse and
 * invalidateAll set a bit and request a rebind. executeBindings takes and clears the flags, then
 * writes the course title, or null, to the title view.
 */
package com.dratelin.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.courses.BR;
import com.dratelin.courses.R;

public class RowCoursesBindingImpl extends RowCoursesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the actions button is looked up by id, at index 2; indexes 0 and 1 hold the root
        // and the title.
        sViewsWithIds.put(R.id.image_view_row_courses_more, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: root, title and actions button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views are cleared once the fields hold them.
        this.mboundView0.setTag(null);
        this.textViewRowCoursesTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even before a course is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the flags with the invalidation bit, which executeBindings tests
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the course variable is known; any other id returns false and changes nothing.
        if (BR.course == variableId) {
            setCourse((com.dratelin.data.models.courses.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.dratelin.data.models.courses.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            // The OR keeps any invalidation bit already set; the rebind itself runs later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setCourse that arrives during the
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.courses.Course course = mCourse;
        java.lang.String courseCourseTitle = null;

        // For example, the flags are 0x1 after setCourse and 0x2 after invalidateAll, and the 0x3
        // mask matches both. A null course leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (course != null) {
                    // read course.courseTitle
                    courseCourseTitle = course.getCourseTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title empties the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowCoursesTitle, courseCourseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
