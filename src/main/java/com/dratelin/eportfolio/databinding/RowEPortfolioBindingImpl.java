/*
 * Writes a list row's title, description and date from the current EPortfolio each time the
 * binding is rebuilt. setEPortfolio sets bit 0x1, setPrefs sets 0x2 and invalidateAll sets 0x4,
 * and each asks for a rebind. executeBindings takes the bits under the object lock and clears
 * them. If any of the three is set, it reads the entry and writes the three views. The root
 * CardView and the three text views come from the four-slot array that mapBindings builds.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;

/**
 * Binds layout/row_e_portfolio.
 */
public class RowEPortfolioBindingImpl extends RowEPortfolioBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public RowEPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root CardView, and 1 to 3 are the title, description and date
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowEPortfolioTitle.setTag(null);
        this.textViewRowEPortfolioDescription.setTag(null);
        this.textViewRowEPortfolioDate.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass clear all three views even if no entry was set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) variable);
        }
        else if (BR.prefs == variableId) {
            // Either setter can be reached by id through setVariable; an unknown id returns false
            // so a caller can tell the variable is not in this layout.
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            // Setting prefs alone also rewrites the three views from the current entry, since the
            // mask in executeBindings covers all three bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass sets a new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String ePortfolioTitle = null;
        java.lang.String ePortfolioDescription = null;
        java.lang.String ePortfolioCreated = null;

        // Mask 0x7 covers the entry, prefs and full-refresh bits. Example: after setPrefs only,
        // dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the entry's three strings are read and
        // written again.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null entry leaves all three strings null, which clears the views when a row is
            // bound to null.
            if (ePortfolio != null) {
                // read ePortfolio.title
                ePortfolioTitle = ePortfolio.getTitle();
                // read ePortfolio.description
                ePortfolioDescription = ePortfolio.getDescription();
                // read ePortfolio.created
                ePortfolioCreated = ePortfolio.getCreated();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, ePortfolioTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDescription, ePortfolioDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, ePortfolioCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ePortfolio
        flag 1 (0x2L): prefs
        flag 2 (0x4L): null
    flag mapping end*/
}
