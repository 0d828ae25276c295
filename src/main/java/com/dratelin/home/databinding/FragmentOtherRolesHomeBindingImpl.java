/*
 * Binds the home layout for other roles to one user. The constructor fills a four-slot view array,
 * gives the base class the name, picture and toolbar, clears the bound views' tags and calls
 * invalidateAll. setUser stores the user, sets bit 0x1 and schedules a rebind. executeBindings
 * then clears the flags under the lock and, when any tracked bit is set, loads the picture URL and
 * the user's name through the component's BindingAdapters.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentOtherRolesHomeBindingImpl extends FragmentOtherRolesHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is mapped by id, to slot 3. Slots 0 to 2 are the root plus the name and
        // picture views that receive data.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOtherRolesHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 4, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtherRolesHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // A component providing BindingAdapters is required; a null one makes the constructor fail
        // instead of the first executeBindings.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentOtherRolesHomeUserName.setTag(null);
        this.imageViewFragmentOtherRolesHomeUserIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it discards any earlier bits, which is
                // harmless because it already matches the whole 0x3 mask.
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
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            // Returns false for any id besides BR.user, so callers setting variables generically
            // can tell the layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 records a new user; the OR preserves a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Reading and zeroing happen together under the lock, so a setter racing with this
            // pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userImageUrl = null;

        // Both tracked bits fall inside 0x3, so a new user or an invalidateAll recomputes the URL
        // and refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the URL null; setNameBasedOnLanguage still receives the null
                // user directly.
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentOtherRolesHomeUserIcon, userImageUrl);
            mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentOtherRolesHomeUserName, user);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
