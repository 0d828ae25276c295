/*
 * Keeps the card and text views of the assessment details layout in step with the bound
 * AssessmentsDetails. setAssessmentDetails or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock and, when either is set,
 * rewrites the card visibility and all three texts together. Construction finds the five views
 * with mapBindings, so it needs an inflated fragment_assessments_details view.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.asessments.BR;
import com.dratelin.asessments.R;

/**
 * Shows an AssessmentsDetails in the card: its title, percentage and mark; the card shows once details are bound.
 */
public class FragmentAssessmentsDetailsBindingImpl extends FragmentAssessmentsDetailsBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-index map.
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
    private final android.widget.LinearLayout mboundView0;

    public FragmentAssessmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views. Index 0 is the root LinearLayout, 1 is the card, and 2
        // to 4 are the title, percentage and mark text views, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAssessmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the inflated views carried; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.cardViewFragmentAssessmentsDetailsPercentage.setTag(null);
        this.textViewFragmentAssessmentsDetailsTitle.setTag(null);
        this.textViewFragmentAssessmentsDetailsPercentage.setTag(null);
        this.textViewFragmentAssessmentsDetailsMark.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which hides the card when no details are set.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2) and drops any pending bits. The 0x3 test in executeBindings still
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a variableId equal to BR.assessmentDetails is taken; other ids return false and leave
     * the binding unchanged. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assessmentDetails == variableId) {
            setAssessmentDetails((com.dratelin.data.models.assessments.AssessmentsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before bit 0 is raised, so the pass that requestRebind schedules reads the
     * new value. notifyPropertyChanged informs listeners registered on this binding.
     */
    @Override
    public void setAssessmentDetails(@Nullable com.dratelin.data.models.assessments.AssessmentsDetails AssessmentDetails) {
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }

    /**
     * Always false, as there are no observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a setter running during this pass
        // leaves a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assessments.AssessmentsDetails assessmentDetails = mAssessmentDetails;
        java.lang.String assessmentDetailsTitle = null;
        java.lang.Integer assessmentDetailsPercentage = null;
        java.lang.String assessmentDetailsMark = null;

        // 0x3 matches either the details bit or the full-invalidate bit. For example, after
        // setAssessmentDetails on a clean binding, 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null details object leaves all three locals null.
                if (assessmentDetails != null) {
                    // read assessmentDetails.title
                    assessmentDetailsTitle = assessmentDetails.getTitle();
                    // read assessmentDetails.percentage
                    assessmentDetailsPercentage = assessmentDetails.getPercentage();
                    // read assessmentDetails.mark
                    assessmentDetailsMark = assessmentDetails.getMark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card is shown only when details are bound. The text views are updated even while
            // it is hidden.
            this.cardViewFragmentAssessmentsDetailsPercentage.setVisibility(assessmentDetails != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssessmentsDetailsTitle, assessmentDetailsTitle);
            // safeUnbox turns a null percentage into 0 before it is formatted with the
            // text_assessment_percentage string. A missing percentage therefore shows the same
            // text as 0, while 85 is formatted as 85.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssessmentsDetailsPercentage, this.textViewFragmentAssessmentsDetailsPercentage.getResources().getString(R.string.text_assessment_percentage, androidx.databinding.ViewDataBinding.safeUnbox(assessmentDetailsPercentage)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssessmentsDetailsMark, assessmentDetailsMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
