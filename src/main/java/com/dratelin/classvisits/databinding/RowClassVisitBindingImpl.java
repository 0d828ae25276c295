/*
 * Writes a ClassVisit into a row: the lecture name, the date and time joined by a space, a
 * formatted visitor and teacher line, and the notes. Setting the item marks flag 0x1, and
 * invalidating everything marks 0x2. executeBindings rewrites all four texts when either flag is
 * set, and a null item clears them. The flags are read and reset under the instance lock.
 */
package com.dratelin.classvisits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.classvisits.BR;
import com.dratelin.classvisits.R;

public class RowClassVisitBindingImpl extends RowClassVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map here: mapBindings finds the bound views through their tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowClassVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowClassVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 1 lecture, 4 notes, 3 people and 2 when.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.textViewRowClassVisitLecture.setTag(null);
        this.textViewRowClassVisitNotes.setTag(null);
        this.textViewRowClassVisitPeople.setTag(null);
        this.textViewRowClassVisitWhen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone still passes the 0x3 test in executeBindings, so a full
                // invalidation rewrites the texts even if no item was set.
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
        // Only classVisitItem is accepted. Any other id returns false and changes nothing.
        if (BR.classVisitItem == variableId) {
            setClassVisitItem((com.dratelin.data.models.classvisits.ClassVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassVisitItem(@Nullable com.dratelin.data.models.classvisits.ClassVisit ClassVisitItem) {
        // The item is stored before the flag is set, so the rebind reads the new value. The
        // adapter's executePendingBindings then runs that rebind at once.
        this.mClassVisitItem = ClassVisitItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classVisitItem);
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
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.classvisits.ClassVisit classVisitItem = mClassVisitItem;
        java.lang.String classVisitItemLectureName = null;
        java.lang.String classVisitItemWhen = null;
        java.lang.String classVisitItemPeople = null;
        java.lang.String classVisitItemNotes = null;

        // Either flag causes all four texts to be written. With a null item they are all set to
        // null, which clears a reused row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (classVisitItem != null) {
                // The date and time are joined by string concatenation, so a time of 09:30 follows
                // the date after one space, and a null part shows as the text null. The visitor
                // and teacher names fill the class_visit_people format string in that order.
                classVisitItemLectureName = classVisitItem.getLectureName();
                // read classVisitItem.date + " " + classVisitItem.time
                classVisitItemWhen = classVisitItem.getDate() + " " + classVisitItem.getTime();
                // read @string/class_visit_people(classVisitItem.visitorName, classVisitItem.teacherName)
                classVisitItemPeople = this.textViewRowClassVisitPeople.getResources().getString(R.string.class_visit_people, classVisitItem.getVisitorName(), classVisitItem.getTeacherName());
                classVisitItemNotes = classVisitItem.getNotes();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowClassVisitLecture, classVisitItemLectureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowClassVisitWhen, classVisitItemWhen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowClassVisitPeople, classVisitItemPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowClassVisitNotes, classVisitItemNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classVisitItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
