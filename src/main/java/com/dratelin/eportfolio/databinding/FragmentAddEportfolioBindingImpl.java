/*
 * Fills the add-entry form from an EPortfolio. setEPortfolio stores the entry, sets a dirty bit
 * and asks for a rebind, and executeBindings then writes the entry's title and description into
 * the two text fields. The dirty flags live in one long shared under this object's lock: 0x1 means
 * a new entry and 0x2 a full refresh.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;

/**
 * Binds layout/fragment_add_eportfolio.
 */
public class FragmentAddEportfolioBindingImpl extends FragmentAddEportfolioBinding  {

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

    public FragmentAddEportfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the FrameLayout root, 1 the title field and 2 the
        // description field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddEportfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editTextFragmentAddEportfolioTitle.setTag(null);
        this.editTextFragmentAddEportfolioDescription.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first pass writes both fields even if no
        // entry is ever set.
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
                // True from construction until a binding pass clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.EPortfolio EPortfolio) {
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setting an entry makes them 0x3,
            // which the next pass reads and clears.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields, a change callback never rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and zeroed under the lock, so a setter running during the pass
            // marks its bit for the next one.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        java.lang.String ePortfolioTitle = null;
        java.lang.String ePortfolioDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry leaves both strings null, and null is what the fields receive.
            if (ePortfolio != null) {
                // read ePortfolio.title
                ePortfolioTitle = ePortfolio.getTitle();
                // read ePortfolio.description
                ePortfolioDescription = ePortfolio.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEportfolioTitle, ePortfolioTitle);
            // This overwrites whatever is typed in the fields, so a later setEPortfolio replaces
            // the user's edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEportfolioDescription, ePortfolioDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ePortfolio
        flag 1 (0x2L): null
    flag mapping end*/
}
