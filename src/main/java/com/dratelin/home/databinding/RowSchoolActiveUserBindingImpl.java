/*
 * Writes a TopScoresSchool model into an active-user card: an image loaded from a URL, a full name
 * and a score. The constructor maps the four views, clears their binding tags and invalidates
 * everything. setTopScoresSchool, or setVariable with BR.topScoresSchool, stores the model and
 * sets dirty bit 0x1 before a rebind is scheduled. executeBindings takes and clears the flags
 * under the lock, then sends the URL to the component's setCircleImageUrl adapter and sets the two
 * texts. Because that adapter comes from the binding component, a component must be present when
 * the binding is built.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolActiveUserBindingImpl extends RowSchoolActiveUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found only by id; all four are located through their binding tags.
        sViewsWithIds = null;
    }
    // views

    public RowSchoolActiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card at 0, the image at 1, the name at 2 and the score at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSchoolActiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card goes to the base class as a public field, so no separate root field is
        // kept here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Fails at construction when there is no component, because executeBindings calls the
        // component's getBindingAdapters.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the binding tags mapBindings used to find each view.
        this.cardViewRowContentStatistic.setTag(null);
        this.imageViewRowContentStatisticIcon.setTag(null);
        this.textViewRowSchoolActiveUserName.setTag(null);
        this.textViewRowSchoolActiveUserScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs with a null model and shows "0" as the
        // score.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone replaces the all-ones start value and still falls
                // inside the 0x3 mask.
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
        if (BR.topScoresSchool == variableId) {
            setTopScoresSchool((com.dratelin.data.models.home.admin.TopScoresSchool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopScoresSchool(@Nullable com.dratelin.data.models.home.admin.TopScoresSchool TopScoresSchool) {
        this.mTopScoresSchool = TopScoresSchool;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a full redraw still happens on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topScoresSchool);
        // Observers are notified before the deferred rebind, so several quick setter calls cost
        // one bind pass.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchool topScoresSchool = mTopScoresSchool;
        java.lang.String topScoresSchoolImageUrl = null;
        java.lang.String topScoresSchoolFullName = null;
        java.lang.Integer topScoresSchoolScore = null;
        java.lang.String stringValueOfTopScoresSchoolScore = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the URL, name and score null; safeUnbox turns the null score
                // into 0, so the row shows "0", while a score of 120 shows "120".
                if (topScoresSchool != null) {
                    // read topScoresSchool.imageUrl
                    topScoresSchoolImageUrl = topScoresSchool.getImageUrl();
                    // read topScoresSchool.fullName
                    topScoresSchoolFullName = topScoresSchool.getFullName();
                    // read topScoresSchool.score
                    topScoresSchoolScore = topScoresSchool.getScore();
                }
                // read String.valueOf(topScoresSchool.score)
                stringValueOfTopScoresSchoolScore = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(topScoresSchoolScore));
        }
        // The model bit and the invalidate bit both lead to the same three writes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is still passed to the adapter, which decides how the image view shows
            // it.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowContentStatisticIcon, topScoresSchoolImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolActiveUserName, topScoresSchoolFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSchoolActiveUserScore, stringValueOfTopScoresSchoolScore);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topScoresSchool
        flag 1 (0x2L): null
    flag mapping end*/
}
