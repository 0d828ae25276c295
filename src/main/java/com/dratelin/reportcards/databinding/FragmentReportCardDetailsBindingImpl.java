/*
 * Fills the report card details views from the bound ReportCardDetails. setReport stores the
 * report, marks it dirty and requests a rebind. executeBindings then takes and clears the dirty
 * flags under the lock and, if the report bit or the initial bit is set, copies the report's
 * fields into the text views and toggles the content frame. The constructor maps the eight views
 * of the layout by index, clears their tags and invalidates everything, so the first pass runs
 * even before a report is set.
 */
package com.dratelin.reportcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.reportcards.BR;
import com.dratelin.reportcards.R;

/**
 * Shows ReportCardDetails: whose card, class, semester, average, result and notes; the content shows once a report is bound.
 */
public class FragmentReportCardDetailsBindingImpl extends FragmentReportCardDetailsBinding  {

    /**
     * No included layouts and no extra id map for this layout.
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
    private final android.widget.FrameLayout mboundView0;

    public FragmentReportCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views into an array: index 0 is the root frame, and 1
        // to 7 are the fields handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReportCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root frame is kept only so its tag can be cleared; no value is bound to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to find the views, now that they are mapped.
        this.mboundView0.setTag(null);
        this.frameLayoutFragmentReportCardDetailsContent.setTag(null);
        this.textViewFragmentReportCardDetailsStudentName.setTag(null);
        this.textViewFragmentReportCardDetailsClassName.setTag(null);
        this.textViewFragmentReportCardDetailsSemester.setTag(null);
        this.textViewFragmentReportCardDetailsAverage.setTag(null);
        this.textViewFragmentReportCardDetailsResult.setTag(null);
        this.textViewFragmentReportCardDetailsNotes.setTag(null);
        // Links the root view to this binding, so bind on the root can find it.
        setRootTag(root);
        // Sets the initial flag so the first pass writes every view even with no report; with a
        // null report, that hides the content frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending report bit is replaced, which changes nothing
                // because 0x2 alone already passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, report change or initial pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.report is the id of the report variable; any other id leaves nothing set and returns
        // false, telling the caller this binding has no such variable.
        if (BR.report == variableId) {
            setReport((com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails Report) {
        // The field is written before the flag, so the rebind reads the new report.
        this.mReport = Report;
        synchronized(this) {
            // Sets bit 0x1 and keeps the others, e.g. a pending 0x2 becomes 0x3 and both are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the parent was given 0), so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a setReport racing with it is kept: it
        // sets 0x1 again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails report = mReport;
        java.lang.String reportStudentName = null;
        java.lang.String reportClassName = null;
        java.lang.String reportSemester = null;
        java.lang.String reportAverage = null;
        java.lang.String reportResult = null;
        java.lang.String reportNotes = null;

        // Runs on a report change (0x1) or the initial pass (0x2); with neither bit set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report all six strings stay null.
                if (report != null) {
                    // read report.studentName
                    reportStudentName = report.getStudentName();
                    // read report.className
                    reportClassName = report.getClassName();
                    // read report.semester
                    reportSemester = report.getSemester();
                    // read report.average
                    reportAverage = report.getAverage();
                    // read report.result
                    reportResult = report.getResult();
                    // read report.notes
                    reportNotes = report.getNotes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content frame is visible only while a report is bound, so clearing the report
            // hides it.
            this.frameLayoutFragmentReportCardDetailsContent.setVisibility(report != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsStudentName, reportStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsClassName, reportClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsSemester, reportSemester);
            // Average and result go through string resources that take the value as a format
            // argument; the other four texts are set unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsAverage, this.textViewFragmentReportCardDetailsAverage.getResources().getString(R.string.text_report_card_average, reportAverage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsResult, this.textViewFragmentReportCardDetailsResult.getResources().getString(R.string.text_report_card_result, reportResult));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentReportCardDetailsNotes, reportNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
