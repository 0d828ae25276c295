/*
 * Fills the four row_assessment text views from the Assessment held in mAssessments.
 * setAssessments and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the Assessment's getters once
 * and writes each text view. Every access to mDirtyFlags goes through synchronized(this), so a
 * setter on one thread and a rebind on another see one consistent set of flags.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.asessments.BR;
import com.dratelin.asessments.R;

/**
 * Shows an Assessment: its title, subject, date and the percentage reached.
 */
public class RowAssessmentBindingImpl extends RowAssessmentBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views to map, so
     * mapBindings finds just the bound views.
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

    public RowAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at index 0 and the four text views at 1 to 4, in
        // the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.textViewRowAssessmentTitle.setTag(null);
        this.textViewRowAssessmentSubject.setTag(null);
        this.textViewRowAssessmentDate.setTag(null);
        this.textViewRowAssessmentPercentage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view again.
        setRootTag(root);
        // Schedules a first pass, so a new row shows its texts even before setAssessments is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the starting all-ones value; 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the assessments variable is known; any other id returns false and changes nothing.
        if (BR.assessments == variableId) {
            setAssessments((com.dratelin.data.models.assessments.Assessment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssessments(@Nullable com.dratelin.data.models.assessments.Assessment Assessments) {
        // The field is set before the flag, so the rebind that follows reads the new value.
        this.mAssessments = Assessments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessments);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so nothing triggers a rebind
        // from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a setter running during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assessments.Assessment assessments = mAssessments;
        java.lang.String assessmentsTitle = null;
        java.lang.String assessmentsSubjectName = null;
        java.lang.String assessmentsDate = null;
        java.lang.Integer assessmentsPercentage = null;

        // 0x3 covers both the assessments bit and the invalidateAll bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Assessment leaves all four locals null, which empties the title, subject
                // and date views.
                if (assessments != null) {
                    // read assessments.title
                    assessmentsTitle = assessments.getTitle();
                    // read assessments.subjectName
                    assessmentsSubjectName = assessments.getSubjectName();
                    // read assessments.date
                    assessmentsDate = assessments.getDate();
                    // read assessments.percentage
                    assessmentsPercentage = assessments.getPercentage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentTitle, assessmentsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentSubject, assessmentsSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentDate, assessmentsDate);
            // safeUnbox turns a null percentage into 0, so the view still shows the formatted
            // string with 0 instead of failing on unboxing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentPercentage, this.textViewRowAssessmentPercentage.getResources().getString(R.string.text_assessment_percentage, androidx.databinding.ViewDataBinding.safeUnbox(assessmentsPercentage)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessments
        flag 1 (0x2L): null
    flag mapping end*/
}
