/*
 * Binds the drawer header: the user's image URL goes to the avatar and the user to the name, both
 * through the component's binding adapters. The notifications view is only looked up. Setting the
 * user or invalidating marks dirty bits and requests a rebind. executeBindings later takes those
 * bits and writes the views once for all changes since the last pass.
 */
package com.dratelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.main.BR;
import com.dratelin.main.R;

public class HeaderActivityMainNavigationViewBindingImpl extends HeaderActivityMainNavigationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped views is the notifications text, found by its id; slots 0 to 2 are
        // the root, avatar and name, as the casts below read them.
        sViewsWithIds.put(R.id.text_view_header_activity_main_navigation_view_notifications, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderActivityMainNavigationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderActivityMainNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the mapped views are cleared. setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.imageViewHeaderActivityMainNavigationViewAvatar.setTag(null);
        this.textViewHeaderActivityMainNavigationViewName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a header whose user is never set still has its adapters called
        // with a null user and a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so any pending user bit is replaced by the
                // full-refresh bit 0x2. The 0x3 mask in executeBindings still rewrites both views.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Or-ed, so a pending full-refresh bit survives. Several setUser calls before the next
            // pass give one pass that shows the last user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, since the count passed up is 0, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock before the views are written, so a
            // setUser during this pass sets a fresh bit and requests another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String userImageUrl = null;
        com.dratelin.data.models.user.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatar, userImageUrl);
            this.mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewHeaderActivityMainNavigationViewName, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): user
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
