/*
 * Implements the row_school binding: the constructor maps the root, button and current-school
 * text, each of the two setters sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings shows the School's name on the button and the current-school text only when the
 * School's id equals the selected id. The work runs in two passes behind the same mask test, first
 * computing the values, then writing them to the views.
 */
package com.dratelin.schools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schools.BR;

public class RowSchoolBindingImpl extends RowSchoolBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public RowSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root at 0, button at 1, current-school text at 2, all
        // found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.buttonRowSchoolSubSchools.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSchoolCurrent.setTag(null);
        setRootTag(root);
        // The first rebind clears the button text and hides the current-school text until values
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two variable bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; others return false, and a value of the wrong type
        // fails the cast.
        if (BR.switchSchoolsItem == variableId) {
            setSwitchSchoolsItem((com.dratelin.data.models.switchschools.School) variable);
        }
        else if (BR.selectedSchoolId == variableId) {
            setSelectedSchoolId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchSchoolsItem(@Nullable com.dratelin.data.models.switchschools.School SwitchSchoolsItem) {
        this.mSwitchSchoolsItem = SwitchSchoolsItem;
        synchronized(this) {
            // 0x1 marks the School as changed and 0x2, in the next setter, the selected id; the
            // lock keeps each bit from being lost while executeBindings swaps the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchSchoolsItem);
        super.requestRebind();
    }

    @Override
    public void setSelectedSchoolId(@Nullable java.lang.String SelectedSchoolId) {
        this.mSelectedSchoolId = SelectedSchoolId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedSchoolId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together, so a setter running during the update leaves its bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.switchschools.School switchSchoolsItem = mSwitchSchoolsItem;
        java.lang.String selectedSchoolId = mSelectedSchoolId;
        java.lang.String switchSchoolsItemSchoolName = null;
        java.lang.String switchSchoolsItemId = null;
        boolean switchSchoolsItemIdEqualsSelectedSchoolId = false;
        int textViewRowSchoolCurrentVisibility = 0;

        // 0x7 covers both variables and the invalidate bit, so any change recomputes name and
        // visibility together.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null School leaves name and id null; a null id never matches, so the mark
                // stays hidden even when the selected id is also null.
                if (switchSchoolsItem != null) {
                    // read switchSchoolsItem.schoolName
                    switchSchoolsItemSchoolName = switchSchoolsItem.getSchoolName();
                    // read switchSchoolsItem.id
                    switchSchoolsItemId = switchSchoolsItem.getId();
                }
                // read switchSchoolsItem.id.equals(selectedSchoolId)
                switchSchoolsItemIdEqualsSelectedSchoolId = switchSchoolsItemId != null && switchSchoolsItemId.equals(selectedSchoolId);
                // read switchSchoolsItem.id.equals(selectedSchoolId) ? View.VISIBLE : View.GONE
                textViewRowSchoolCurrentVisibility = switchSchoolsItemIdEqualsSelectedSchoolId ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null name clears the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRowSchoolSubSchools, switchSchoolsItemSchoolName);
            // A School with id "12" and selected id "12" shows the text; selected id "7" or null
            // hides it with GONE, which takes no layout space.
            this.textViewRowSchoolCurrent.setVisibility(textViewRowSchoolCurrentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchSchoolsItem
        flag 1 (0x2L): selectedSchoolId
        flag 2 (0x4L): null
    flag mapping end*/
}
