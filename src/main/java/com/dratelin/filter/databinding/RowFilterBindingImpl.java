/*
 * Concrete binding for the filter row that writes the bound Filterable's title into the text view.
 * setFilterable stores the item, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and sets the text only when a relevant bit is
 * set.
 */
package com.dratelin.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.filter.BR;
import com.dratelin.filter.R;

public class RowFilterBindingImpl extends RowFilterBinding  {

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

    public RowFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two tracked views: index 0 is the root ConstraintLayout and index 1 is
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.textViewRowFilterTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the title even before a
        // Filterable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings also
                // matches.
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
        // filterable is the only variable this layout knows; any other id returns false and
        // changes nothing.
        if (BR.filterable == variableId) {
            setFilterable((com.dratelin.data.models.filter.Filterable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterable(@Nullable com.dratelin.data.models.filter.Filterable Filterable) {
        this.mFilterable = Filterable;
        synchronized(this) {
            // Sets the filterable bit, so the next executeBindings reads mFilterable again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a set made during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.filter.Filterable filterable = mFilterable;
        java.lang.String filterableFilterTitle = null;

        // 0x3 matches either the filterable bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Filterable leaves the title null, so the row shows no text.
                if (filterable != null) {
                    // read filterable.filterTitle
                    filterableFilterTitle = filterable.getFilterTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowFilterTitle, filterableFilterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterable
        flag 1 (0x2L): null
    flag mapping end*/
}
