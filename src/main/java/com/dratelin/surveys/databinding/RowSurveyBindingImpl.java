/*
 * Implements RowSurveyBinding by recording pending changes in a bit mask and writing the texts
 * only when executeBindings runs. Setters and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock. If any bit was set, it copies the
 * survey's title, parent title and created value into the three text views.
 */
package com.dratelin.surveys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.surveys.BR;
import com.dratelin.surveys.R;

public class RowSurveyBindingImpl extends RowSurveyBinding {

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

    public RowSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's 4 views. Index 0 is the root LinearLayout, and 1 to 3 are
        // the title, parent title and date, in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSurveyTitle.setTag(null);
        this.textViewRowSurveyParentTitle.setTag(null);
        this.textViewRowSurveyDate.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings writes the texts even before any survey
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, 0x2, set; executeBindings treats it like a new
                // survey.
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
        // Only BR.surveyItem is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.surveyItem == variableId) {
            setSurveyItem((com.dratelin.data.models.surveys.Survey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyItem(@Nullable com.dratelin.data.models.surveys.Survey SurveyItem) {
        this.mSurveyItem = SurveyItem;
        synchronized(this) {
            // Bit 0x1 records a new survey, and OR-ing it keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyItem);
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
            // Copying and clearing the mask in one locked step means a setter running during this
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.surveys.Survey surveyItem = mSurveyItem;
        java.lang.String surveyItemTitle = null;
        java.lang.String surveyItemParentTitle = null;
        java.lang.String surveyItemCreated = null;

        // Mask 0x3 covers both bits. Flags 0x1 give 0x1 & 0x3 = 1 and flags 0x2 give 2, so all
        // three texts are written, while flags 0 write nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (surveyItem != null) {
                    // read surveyItem.title
                    surveyItemTitle = surveyItem.getTitle();
                    // read surveyItem.parentTitle
                    surveyItemParentTitle = surveyItem.getParentTitle();
                    // read surveyItem.created
                    surveyItemCreated = surveyItem.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyTitle, surveyItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyParentTitle, surveyItemParentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyDate, surveyItemCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
