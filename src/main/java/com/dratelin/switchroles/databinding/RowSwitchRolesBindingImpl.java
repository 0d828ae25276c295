/*
 * Implements RowSwitchRolesBinding with a bit mask of pending changes. Each setter sets its bit
 * and requests a rebind. executeBindings takes the mask and, from the role and the current role,
 * writes the title and shows or hides the selection image. A change to either variable redraws
 * both views, since the image depends on both.
 */
package com.dratelin.switchroles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.switchroles.BR;

public class RowSwitchRolesBindingImpl extends RowSwitchRolesBinding  {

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

    public RowSwitchRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 3 views by index: 0 is the root ConstraintLayout, 1 the title and
        // 2 the image. The super constructor takes the image first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imageViewRowSwitchRolesSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSwitchRolesTitle.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings writes both views, even with no role set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, 0x4; any other bits are dropped, since
                // executeBindings treats every bit alike.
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
        // Accepts only BR.switchRolesItem and BR.currentRole; other ids return false and change
        // nothing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.switchRolesItem == variableId) {
            setSwitchRolesItem((com.dratelin.data.models.switchroles.Role) variable);
        }
        else if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchRolesItem(@Nullable com.dratelin.data.models.switchroles.Role SwitchRolesItem) {
        this.mSwitchRolesItem = SwitchRolesItem;
        synchronized(this) {
            // Bit 0x1 marks a new role; setCurrentRole uses 0x2 for the current role.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchRolesItem);
        super.requestRebind();
    }

    @Override
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentRole);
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
            // Taking and clearing the mask in one locked step lets a setter that runs meanwhile
            // set a new bit and cause its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.switchroles.Role switchRolesItem = mSwitchRolesItem;
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        java.lang.String switchRolesItemTitle = null;
        com.dratelin.data.models.user.UserRole switchRolesItemId = null;
        boolean switchRolesItemIdEqualsCurrentRole = false;
        int imageViewRowSwitchRolesSelectedVisibility = 0;

        // Any of 0x1, 0x2 or 0x4 passes the 0x7 mask. A role with id X and a current role of X
        // give VISIBLE. A null current role, another current role, or no role at all (id null)
        // give INVISIBLE, which keeps the image's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

                if (switchRolesItem != null) {
                    // read switchRolesItem.title
                    switchRolesItemTitle = switchRolesItem.getTitle();
                    // read switchRolesItem.id
                    switchRolesItemId = switchRolesItem.getId();
                }
                // read switchRolesItem.id == currentRole
                switchRolesItemIdEqualsCurrentRole = switchRolesItemId != null && switchRolesItemId.equals(currentRole);
                // read switchRolesItem.id == currentRole ? View.VISIBLE : View.INVISIBLE
                imageViewRowSwitchRolesSelectedVisibility = switchRolesItemIdEqualsCurrentRole ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are written under the same mask, so a change to the current role alone
            // still rewrites the title.
            this.imageViewRowSwitchRolesSelected.setVisibility(imageViewRowSwitchRolesSelectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSwitchRolesTitle, switchRolesItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchRolesItem
        flag 1 (0x2L): currentRole
        flag 2 (0x4L): null
    flag mapping end*/
}
