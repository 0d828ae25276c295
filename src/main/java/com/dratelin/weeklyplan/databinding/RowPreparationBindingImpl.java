/*
 * Concrete binding of the preparation row that copies the preparation's lecture name, title and
 * description into the row's three TextViews. setPreparation or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits under the lock
 * and rewrites all three texts when either bit is set.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class RowPreparationBindingImpl extends RowPreparationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills the slots for the root and the three
        // TextViews.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the lecture, 2 the title and 3 the
        // description, as the cast order below shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.textViewRowPreparationDescription.setTag(null);
        this.textViewRowPreparationLecture.setTag(null);
        this.textViewRowPreparationTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass runs and writes all three texts, null while no
        // preparation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.preparation is accepted; any other id returns false.
        if (BR.preparation == variableId) {
            setPreparation((com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreparation(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation Preparation) {
        this.mPreparation = Preparation;
        synchronized(this) {
            // The OR keeps any pending 0x2 alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preparation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as 0 was passed above, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a concurrent setPreparation from being lost:
        // its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation preparation = mPreparation;
        java.lang.String preparationLectureName = null;
        java.lang.String preparationTitle = null;
        java.lang.String preparationDescription = null;

        // For example, setPreparation alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the texts refresh;
        // with flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null preparation all three strings stay null, and each TextView is set with
            // null.
            if (preparation != null) {
                preparationLectureName = preparation.getLectureName();
                preparationTitle = preparation.getTitle();
                preparationDescription = preparation.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowPreparationLecture, preparationLectureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowPreparationTitle, preparationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowPreparationDescription, preparationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preparation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
