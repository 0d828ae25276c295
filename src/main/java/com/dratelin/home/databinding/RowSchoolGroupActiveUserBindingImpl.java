/*
 * Binds one active-user row from a TopScoresSchoolGroup: a round picture, full name, score and
 * school name. setTopScoresSchoolGroup sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * then asks for a rebind. executeBindings swaps the flags for zero under the lock and, when either
 * bit was set, writes all four values. The picture goes through BindingAdapters from the binding
 * component, which the constructor insists on.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolGroupActiveUserBindingImpl extends RowSchoolGroupActiveUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public RowSchoolGroupActiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 views. They are cast in array order: card, icon, name, score,
        // school.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSchoolGroupActiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Building fails here when the component lacks BindingAdapters, instead of failing later
        // in executeBindings.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Removes the lookup tags from the five views once they have been found.
        this.cardViewRowContentStatistic.setTag(null);
        this.imageViewRowContentStatisticIcon.setTag(null);
        this.textViewRowSchoolGroupActiveUserName.setTag(null);
        this.textViewRowSchoolGroupActiveUserScore.setTag(null);
        this.textViewRowSchoolGroupActiveUserSchool.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x2, so the first pass after
                // construction binds every view.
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
        if (BR.topScoresSchoolGroup == variableId) {
            setTopScoresSchoolGroup((com.dratelin.data.models.home.admin.TopScoresSchoolGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopScoresSchoolGroup(@Nullable com.dratelin.data.models.home.admin.TopScoresSchoolGroup TopScoresSchoolGroup) {
        this.mTopScoresSchoolGroup = TopScoresSchoolGroup;
        synchronized(this) {
            // Sets the model bit under the same lock executeBindings takes, so the bit is not lost
            // if binding runs at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topScoresSchoolGroup);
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
        // Copying then clearing the flags in one locked block means a model set during binding
        // leaves a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchoolGroup topScoresSchoolGroup = mTopScoresSchoolGroup;
        java.lang.String topScoresSchoolGroupImageUrl = null;
        java.lang.String topScoresSchoolGroupFullName = null;
        java.lang.Integer topScoresSchoolGroupScore = null;
        java.lang.String topScoresSchoolGroupSchoolName = null;
        java.lang.String stringValueOfTopScoresSchoolGroupScore = null;

        // Both bits pass the 0x3 test. For example, invalidateAll leaves 0x2, 0x2 & 0x3 is 2, and
        // all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every value null. Picture, name and school are set to null,
                // and the score is unboxed to 0 and shown as "0".
                if (topScoresSchoolGroup != null) {
                    // read topScoresSchoolGroup.imageUrl
                    topScoresSchoolGroupImageUrl = topScoresSchoolGroup.getImageUrl();
                    // read topScoresSchoolGroup.fullName
                    topScoresSchoolGroupFullName = topScoresSchoolGroup.getFullName();
                    // read topScoresSchoolGroup.score
                    topScoresSchoolGroupScore = topScoresSchoolGroup.getScore();
                    // read topScoresSchoolGroup.schoolName
                    topScoresSchoolGroupSchoolName = topScoresSchoolGroup.getSchoolName();
                }
                // read String.valueOf(topScoresSchoolGroup.score)
                stringValueOfTopScoresSchoolGroupScore = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(topScoresSchoolGroupScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowContentStatisticIcon, topScoresSchoolGroupImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolGroupActiveUserName, topScoresSchoolGroupFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolGroupActiveUserScore, stringValueOfTopScoresSchoolGroupScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolGroupActiveUserSchool, topScoresSchoolGroupSchoolName);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topScoresSchoolGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
