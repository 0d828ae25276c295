/*
 * Fills a semester row from two variables, the semester and the selected id. It records which of
 * them changed as bits in mDirtyFlags, guarded by the object's lock. A setter sets its bit and
 * requests a rebind; executeBindings later takes and clears the bits, reads the title and id, and
 * sets the title text and the mark's visibility. setVariable routes the two BR ids to the setters.
 * No observable fields are watched, so only the setters and invalidateAll cause a rebind.
 */
package com.dratelin.switchsemester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.switchsemester.BR;

public class RowSwitchSemstersBindingImpl extends RowSwitchSemstersBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSwitchSemstersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array: 0 is the root ConstraintLayout,
        // 1 the title and 2 the mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchSemstersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The layout tags of the mapped views are cleared, and the root gets the binding's own tag
        // through setRootTag.
        this.imageViewRowSwitchSemstersSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSwitchSemstersTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which stands for no variable, so the next executeBindings redraws everything.
     * The constructor calls this, replacing the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any BR id other than the two variables returns false, which tells the caller that this
        // layout has no such variable.
        if (BR.switchSemesterItem == variableId) {
            setSwitchSemesterItem((com.dratelin.data.models.switchsemester.Semester) variable);
        }
        else if (BR.selectedSemesterId == variableId) {
            setSelectedSemesterId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchSemesterItem(@Nullable com.dratelin.data.models.switchsemester.Semester SwitchSemesterItem) {
        this.mSwitchSemesterItem = SwitchSemesterItem;
        synchronized(this) {
            // Bit 0x1 marks the semester item; setSelectedSemesterId uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchSemesterItem);
        super.requestRebind();
    }

    @Override
    public void setSelectedSemesterId(@Nullable java.lang.String SelectedSemesterId) {
        this.mSelectedSemesterId = SelectedSemesterId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedSemesterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setter running during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.switchsemester.Semester switchSemesterItem = mSwitchSemesterItem;
        java.lang.String selectedSemesterId = mSelectedSemesterId;
        java.lang.String switchSemesterItemTitle = null;
        java.lang.String switchSemesterItemId = null;
        boolean switchSemesterItemIdEqualsSelectedSemesterId = false;
        int imageViewRowSwitchSemstersSelectedVisibility = 0;

        // Any of the three bits recomputes both views. Example: item id "7" and selected "7" make
        // the mark VISIBLE. A null selected id or a null item makes it INVISIBLE, which keeps its
        // space, and a null item also sets the title to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (switchSemesterItem != null) {
                    // read switchSemesterItem.title
                    switchSemesterItemTitle = switchSemesterItem.getTitle();
                    // read switchSemesterItem.id
                    switchSemesterItemId = switchSemesterItem.getId();
                }
                // read switchSemesterItem.id == selectedSemesterId
                switchSemesterItemIdEqualsSelectedSemesterId = switchSemesterItemId != null && switchSemesterItemId.equals(selectedSemesterId);
                // read switchSemesterItem.id == selectedSemesterId ? View.VISIBLE : View.INVISIBLE
                imageViewRowSwitchSemstersSelectedVisibility = switchSemesterItemIdEqualsSelectedSemesterId ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageViewRowSwitchSemstersSelected.setVisibility(imageViewRowSwitchSemstersSelectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSwitchSemstersTitle, switchSemesterItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchSemesterItem
        flag 1 (0x2L): selectedSemesterId
        flag 2 (0x4L): null
    flag mapping end*/
}
