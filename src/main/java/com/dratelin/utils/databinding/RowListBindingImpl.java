/*
 * Fills a row_list view from a Selectable: the title goes into the item text and the select image
 * is visible only while the item is selected. setSelectable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock. If bit 0x1 (item changed) or 0x2 (full refresh) is set, it rereads the title and selected
 * state and applies both to the views.
 */
package com.dratelin.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratelin.utils.BR;

public class RowListBindingImpl extends RowListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are reached through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the select image at 1 and the item text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass draws the row even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask that executeBindings tests, so every
                // view is refreshed.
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
        if (BR.selectable == variableId) {
            // A value that is not a Selectable throws ClassCastException here; any other id
            // returns false.
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // Marks the item as changed; the rebind is only requested here, and the views change
            // when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock lets a setSelectable made
            // during the update schedule its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        int selectableSelectedAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Selectable the title stays null and selected stays false, so the
                // text is cleared and the image is hidden.
                if (selectable != null) {
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectableSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selectable.selected ? View.VISIBLE : View.INVISIBLE
                selectableSelectedAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((selectableSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the image's space in the layout when the item is
            // not selected.
            this.rowListImgViewSelect.setVisibility(selectableSelectedAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
