/*
 * Binds one row of a list of school ambassadors: a card with a round picture, a name and a score,
 * all taken from a TopScoresSchool. Setting the model sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets bit 0x2; either one asks for a rebind. executeBindings then takes and clears
 * the bits under the lock and pushes all three values to the views. The picture goes through the
 * binding component's BindingAdapters, so the row cannot be built without that component.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolAmbassadorBindingImpl extends RowSchoolAmbassadorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public RowSchoolAmbassadorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 views, in the order the private
        // constructor casts them: card, icon, name, score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSchoolAmbassadorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Throws at once if no binding component supplies BindingAdapters, which executeBindings
        // calls for the picture.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags the layout used to find each view, so the tags do not stay on the views.
        this.cardViewRowContentStatistic.setTag(null);
        this.imageViewRowContentStatisticIcon.setTag(null);
        this.textViewRowSchoolAmbassadorName.setTag(null);
        this.textViewRowSchoolAmbassadorScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 replaces the all-bits starting value of mDirtyFlags, so the next executeBindings
     * rebinds every view.
     */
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
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than schoolAmbassador, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.schoolAmbassador == variableId) {
            setSchoolAmbassador((com.dratelin.data.models.home.admin.TopScoresSchool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolAmbassador(@Nullable com.dratelin.data.models.home.admin.TopScoresSchool SchoolAmbassador) {
        this.mSchoolAmbassador = SchoolAmbassador;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolAmbassador);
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
        // Reads and zeroes the flags in one locked step. A model set while binding runs raises a
        // new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchool schoolAmbassador = mSchoolAmbassador;
        java.lang.String schoolAmbassadorImageUrl = null;
        java.lang.String schoolAmbassadorFullName = null;
        java.lang.Integer schoolAmbassadorScore = null;
        java.lang.String stringValueOfSchoolAmbassadorScore = null;

        // 0x3 covers both bits. For example, after setSchoolAmbassador the flags are 0x1, 0x1 &
        // 0x3 is 1, and the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three reads stay null: the picture and name are set to
                // null, and the score is unboxed to 0 by safeUnbox and shows as "0".
                if (schoolAmbassador != null) {
                    // read schoolAmbassador.imageUrl
                    schoolAmbassadorImageUrl = schoolAmbassador.getImageUrl();
                    // read schoolAmbassador.fullName
                    schoolAmbassadorFullName = schoolAmbassador.getFullName();
                    // read schoolAmbassador.score
                    schoolAmbassadorScore = schoolAmbassador.getScore();
                }
                // read String.valueOf(schoolAmbassador.score)
                stringValueOfSchoolAmbassadorScore = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(schoolAmbassadorScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowContentStatisticIcon, schoolAmbassadorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolAmbassadorName, schoolAmbassadorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolAmbassadorScore, stringValueOfSchoolAmbassadorScore);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolAmbassador
        flag 1 (0x2L): null
    flag mapping end*/
}
