/*
 * Writes a TopSectionScore model's section name and score into a two-text row. The constructor
 * maps the three views, clears their binding tags and invalidates everything. setActiveSection, or
 * setVariable with BR.activeSection, stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then reads the model and sets both
 * texts. The flag field is the state shared between these methods, which is why every access to it
 * is synchronized.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolActiveSectionBindingImpl extends RowSchoolActiveSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found only by id; all three are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSchoolActiveSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the LinearLayout root at index 0, the name at 1 and the score at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSchoolActiveSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // The root is held only so its tag can be cleared; executeBindings writes nothing to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSchoolActiveSectionName.setTag(null);
        this.textViewRowSchoolActiveSectionScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows an empty name and "0" before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit alone, which still
                // falls inside the 0x3 mask.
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
        // Returns false for any other variable id and leaves the model unchanged.
        if (BR.activeSection == variableId) {
            setActiveSection((com.dratelin.data.models.home.admin.TopSectionScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveSection(@Nullable com.dratelin.data.models.home.admin.TopSectionScore ActiveSection) {
        this.mActiveSection = ActiveSection;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a full redraw still happens on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeSection);
        // Property observers are notified before the deferred rebind is scheduled.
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
            // Snapshot and clear under the lock, so a setter that runs during the bind keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopSectionScore activeSection = mActiveSection;
        java.lang.String activeSectionSectionName = null;
        java.lang.Integer activeSectionScore = null;
        java.lang.String stringValueOfActiveSectionScore = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name and score null; safeUnbox below turns the score
                // into 0, so the row shows an empty name and "0", while a score of 15 shows "15".
                if (activeSection != null) {
                    // read activeSection.sectionName
                    activeSectionSectionName = activeSection.getSectionName();
                    // read activeSection.score
                    activeSectionScore = activeSection.getScore();
                }
                // read String.valueOf(activeSection.score)
                stringValueOfActiveSectionScore = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(activeSectionScore));
        }
        // Both the model bit and the invalidate bit lead here; TextViewBindingAdapter.setText
        // skips a text that is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolActiveSectionName, activeSectionSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolActiveSectionScore, stringValueOfActiveSectionScore);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeSection
        flag 1 (0x2L): null
    flag mapping end*/
}
