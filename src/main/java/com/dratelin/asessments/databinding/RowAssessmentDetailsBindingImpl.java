/*
 * Fills the title and mark text views of row_assessment_details from the held
 * AssessmentDetailsItem. setAssessmentDetails and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then swaps the flags out, reads the item's
 * title and mark and writes both views. The layout-v24 and layout-v25 subclasses only forward to
 * this constructor, so all three bind the same way.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.asessments.BR;
import com.dratelin.asessments.R;

/**
 * Shows an AssessmentDetailsItem: the part's title and the student's mark.
 */
public class RowAssessmentDetailsBindingImpl extends RowAssessmentDetailsBinding  {

    /**
     * Null because nothing is included and no id-only views are mapped.
     */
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

    public RowAssessmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at index 0, the title view at 1 and the mark view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAssessmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags mapBindings relied on to find the views.
        this.mboundView0.setTag(null);
        this.textViewRowAssessmentDetailsTitle.setTag(null);
        this.textViewRowAssessmentDetailsMark.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row starts with an empty title and mark when no item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough for the 0x3 check in executeBindings, and it replaces the starting
                // all-ones value.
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
        // Any id other than assessmentDetails is reported as not set.
        if (BR.assessmentDetails == variableId) {
            setAssessmentDetails((com.dratelin.data.models.assessments.AssessmentDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssessmentDetails(@Nullable com.dratelin.data.models.assessments.AssessmentDetailsItem AssessmentDetails) {
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            // Bit 0x1 records that the item changed, under the same lock executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together keeps a concurrent setter's bit from being lost; that
            // setter triggers its own rebind.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assessments.AssessmentDetailsItem assessmentDetails = mAssessmentDetails;
        java.lang.String assessmentDetailsTitle = null;
        java.lang.String assessmentDetailsMark = null;

        // A setter call yields 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which clears the two text views.
                if (assessmentDetails != null) {
                    // read assessmentDetails.title
                    assessmentDetailsTitle = assessmentDetails.getTitle();
                    // read assessmentDetails.mark
                    assessmentDetailsMark = assessmentDetails.getMark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentDetailsTitle, assessmentDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentDetailsMark, assessmentDetailsMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
