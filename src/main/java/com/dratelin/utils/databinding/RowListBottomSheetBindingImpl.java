/*
 * Shows a Selectable in a row_list_bottom_sheet view: the item text gets its title, and the select
 * image is visible only while it is selected. Changing the item sets bit 0x1 and a full refresh
 * sets bit 0x2 in mDirtyFlags; each change then requests a rebind. executeBindings takes and
 * clears the bits under the lock, and when either bit is set it reads title and selected once and
 * updates both views.
 */
package com.dratelin.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratelin.utils.BR;

public class RowListBottomSheetBindingImpl extends RowListBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are reached through their tags, so no id-to-index map is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RowListBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: root layout at index 0, select image at 1, item text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        // A full refresh here makes the first pass clear the text and hide the image while no item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; executeBindings tests the mask 0x3, so this still
                // updates both views.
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
            // The cast throws ClassCastException for a value that is not a Selectable; unknown ids
            // fall through and return false.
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
            // Only records the change; the views are updated later, when the requested rebind runs
            // executeBindings.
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
            // Reading and clearing under one lock means a change arriving mid-update sets new bits
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        int selectableSelectedAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and selected false, so the text is emptied and
                // the image hidden.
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

            // Unselected items use INVISIBLE, which hides the image but keeps its space in the
            // layout.
            this.rowListImgViewSelect.setVisibility(selectableSelectedAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
