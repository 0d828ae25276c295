/*
 * Fills a report card row's title and date from the bound ReportCard. setReportCardItem stores the
 * card, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and, if bit 0x1 or the initial bit 0x2 is set, writes the card's title and date into
 * the two text views. The constructor maps the root and the two text views by index and
 * invalidates all, so the first pass runs even with no card set.
 */
package com.dratelin.reportcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.reportcards.BR;
import com.dratelin.reportcards.R;

/**
 * Shows a ReportCard's title and date.
 */
public class RowReportCardsBindingImpl extends RowReportCardsBinding  {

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

    public RowReportCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root layout, 1 the title and 2 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowReportCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags from the mapped views.
        this.mboundView0.setTag(null);
        this.textViewRowReportCardsTitle.setTag(null);
        this.textViewRowReportCardsDate.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-pass flag; 0x2 alone passes the 0x3 check in executeBindings.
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
        // Only reportCardItem is known here; any other id returns false.
        if (BR.reportCardItem == variableId) {
            setReportCardItem((com.dratelin.data.models.reportcards.ReportCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportCardItem(@Nullable com.dratelin.data.models.reportcards.ReportCard ReportCardItem) {
        this.mReportCardItem = ReportCardItem;
        synchronized(this) {
            // OR keeps a pending initial bit: 0x2 followed by 0x1 gives 0x3, handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportCardItem);
        // The adapter calls executePendingBindings right after setting the card, so the rebind is
        // applied at once instead of on the next frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a concurrent set is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.reportcards.ReportCard reportCardItem = mReportCardItem;
        java.lang.String reportCardItemTitle = null;
        java.lang.String reportCardItemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves both strings null, which clears the row's texts.
                if (reportCardItem != null) {
                    // read reportCardItem.title
                    reportCardItemTitle = reportCardItem.getTitle();
                    // read reportCardItem.date
                    reportCardItemDate = reportCardItem.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowReportCardsTitle, reportCardItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowReportCardsDate, reportCardItemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportCardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
