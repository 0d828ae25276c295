/*
 * Fills the details layout from the current EPortfolioDetails and keeps it in step through a bit
 * set of dirty flags. Setters and invalidateAll mark bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, reads the entry
 * once, and writes all four text views plus the attachment view's visibility. Bit 0x1 stands for
 * the entry and bit 0x2 for a full refresh. Both lead to the same full write, since the layout has
 * only this one variable.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;

/**
 * Binds layout/fragment_e_potfolio_details.
 */
public class FragmentEPotfolioDetailsBindingImpl extends FragmentEPotfolioDetailsBinding  {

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

    public FragmentEPotfolioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root FrameLayout, and 1 to 4 are the title, date, description
        // and attachment views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEPotfolioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags the layout put on each view once mapBindings has resolved them;
        // setRootTag then ties the root to this binding so bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.textViewFragmentEPortfolioDetailsTitle.setTag(null);
        this.textViewFragmentEPortfolioDetailsDate.setTag(null);
        this.textViewFragmentEPortfolioDetailsDescription.setTag(null);
        this.textViewFragmentEPortfolioDetailsAttachment.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even before setEPortfolio
        // runs, giving empty text and a hidden attachment when no entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, which does no harm because
                // executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the bits.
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
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.ePortfolio; any other id returns false and leaves the binding untouched.
            setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio) {
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change at once, but the views change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.ePortfolio);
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
            // Copying and clearing in one locked step means a setter called during this pass sets
            // a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;
        java.lang.String ePortfolioTitle = null;
        java.lang.String ePortfolioCreated = null;
        java.lang.String ePortfolioDescription = null;
        java.lang.String ePortfolioAttachmentTitle = null;
        java.lang.String ePortfolioAttachmentId = null;
        int ePortfolioAttachmentIdJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Either bit, the entry or a full refresh, leads to re-reading every property; no single
        // property is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with attachmentId "a1", the attachment view shows attachmentTitle and is
            // VISIBLE. With a null entry every string stays null, so all text is cleared and the
            // attachment view is GONE.
            if (ePortfolio != null) {
                // read ePortfolio.title
                ePortfolioTitle = ePortfolio.getTitle();
                // read ePortfolio.created
                ePortfolioCreated = ePortfolio.getCreated();
                // read ePortfolio.description
                ePortfolioDescription = ePortfolio.getDescription();
                // read ePortfolio.attachmentTitle
                ePortfolioAttachmentTitle = ePortfolio.getAttachmentTitle();
                // read ePortfolio.attachmentId
                ePortfolioAttachmentId = ePortfolio.getAttachmentId();
            }
            // read ePortfolio.attachmentId != null ? View.VISIBLE : View.GONE
            ePortfolioAttachmentIdJavaLangObjectNullViewVISIBLEViewGONE = ((ePortfolioAttachmentId != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentEPortfolioDetailsTitle, ePortfolioTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentEPortfolioDetailsDate, ePortfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentEPortfolioDetailsDescription, ePortfolioDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentEPortfolioDetailsAttachment, ePortfolioAttachmentTitle);
            // Visibility follows attachmentId, not attachmentTitle, so a title with a null id is
            // set as text but stays hidden.
            this.textViewFragmentEPortfolioDetailsAttachment.setVisibility(ePortfolioAttachmentIdJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ePortfolio
        flag 1 (0x2L): null
    flag mapping end*/
}
