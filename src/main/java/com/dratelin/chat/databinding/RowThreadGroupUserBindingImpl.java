/*
 * Fills the user picker row from a ThreadUser. The avatar URL goes through the binding component's
 * circle image adapter, name and roleId become texts, and the selected flag sets the mark's
 * visibility. Setting the user or calling invalidateAll only sets dirty bits and requests a
 * rebind. executeBindings takes and clears the bits under the lock; if either bit is set, it reads
 * every property and writes all four views. A null user gives null texts, a null URL and a hidden
 * mark.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowThreadGroupUserBindingImpl extends RowThreadGroupUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a bound expression, so all four are found by their binding tags and
        // none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThreadGroupUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then avatar, name, role and selected mark at 1 to 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowThreadGroupUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Fails at construction without a component that supplies getBindingAdapters, which
        // executeBindings needs for the avatar.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowThreadGroupUserAvatar.setTag(null);
        this.textViewRowThreadGroupUserName.setTag(null);
        this.textViewRowThreadGroupUserRole.setTag(null);
        // Clears the tags that served only to locate the views.
        this.imageViewRowThreadGroupUserSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind writes all views even if no user is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit; the 0x3 mask in
                // executeBindings treats it like a new user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or invalidate is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are ignored and reported with false.
        if (BR.threadGroupUser == variableId) {
            setThreadGroupUser((com.dratelin.data.models.chat.ThreadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadGroupUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupUser) {
        this.mThreadGroupUser = ThreadGroupUser;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear the flags, so the bit
            // is either consumed by a rebind in progress or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadGroupUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one step; a later set raises its bit again and
            // requests another rebind.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.ThreadUser threadGroupUser = mThreadGroupUser;
        java.lang.String threadGroupUserImageUrl = null;
        java.lang.String threadGroupUserName = null;
        java.lang.String threadGroupUserRoleId = null;
        // Defaults to false, so a null user leads to GONE below.
        boolean threadGroupUserSelected = false;
        int imageViewRowThreadGroupUserSelectedAndroidVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (threadGroupUser != null) {
                    // read threadGroupUser.imageUrl
                    threadGroupUserImageUrl = threadGroupUser.getImageUrl();
                    // read threadGroupUser.name
                    threadGroupUserName = threadGroupUser.getName();
                    // read threadGroupUser.roleId
                    threadGroupUserRoleId = threadGroupUser.getRoleId();
                    // read threadGroupUser.selected
                    threadGroupUserSelected = threadGroupUser.getSelected();
                }
                // read threadGroupUser.selected ? View.VISIBLE : View.GONE
                imageViewRowThreadGroupUserSelectedAndroidVisibilityVISIBLEViewGONE = ((threadGroupUserSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // There is no per-property flag and ThreadUser is not watched. Changing a property on the
        // same user object shows only after setThreadGroupUser or invalidateAll triggers this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowThreadGroupUserAvatar, threadGroupUserImageUrl);
            this.imageViewRowThreadGroupUserSelected.setVisibility(imageViewRowThreadGroupUserSelectedAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupUserName, threadGroupUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupUserRole, threadGroupUserRoleId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threadGroupUser
        flag 1 (0x2L): null
    flag mapping end*/
}
