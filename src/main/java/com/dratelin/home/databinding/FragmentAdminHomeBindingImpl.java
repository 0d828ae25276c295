/*
 * Binds the admin home layout to a user and a global-school flag. The constructor maps the
 * inflated view tree into a twelve-slot array and passes the slots to the base class. It then
 * clears the tags on the three views that receive data and schedules a first bind. setUser and
 * setIsGlobalSchool store a value, set that value's bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, loads the user's
 * picture and name through the component's BindingAdapters, and shows or hides the school group.
 * mDirtyFlags is the only state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentAdminHomeBindingImpl extends FragmentAdminHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 4 to 11, views that have an id
        // but no bound value. Slots 0 to 3 are not listed here: they are the root and the three
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_view_fragment_admin_home_schools, 5);
        sViewsWithIds.put(R.id.text_view_fragment_admin_home_absences, 6);
        sViewsWithIds.put(R.id.text_view_fragment_admin_home_sms_usage, 7);
        sViewsWithIds.put(R.id.recycler_view_fragment_admin_home_active_sections, 8);
        sViewsWithIds.put(R.id.filter_view_fragment_admin_home_all_schools, 9);
        sViewsWithIds.put(R.id.recycler_view_fragment_admin_home_all_schools, 10);
        sViewsWithIds.put(R.id.progress_bar_fragment_admin_home, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAdminHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the length of the bindings array, slots 0 through 11, which matches the
        // highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAdminHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange has no
        // cases. Each cast throws ClassCastException if the inflated view at that slot is of
        // another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[8]
            , (com.dratelin.core.custom.views.QuickFilterView) bindings[9]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a component that
        // supplies BindingAdapters is required; a null component fails here at construction
        // instead of on the first bind.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentAdminHomeUserName.setTag(null);
        this.imageViewFragmentAdminHomeUserIcon.setTag(null);
        this.linearLayoutFragmentAdminHomeSchoolGroup.setTag(null);
        // Tags are cleared first; setRootTag then attaches this binding to the root view so the
        // view can later be matched back to it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every bound view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending bits with bit 2 (0x4). That bit
                // still passes the 0x7 mask in executeBindings, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed every bit, including the all-ones
            // starting value.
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
        else if (BR.isGlobalSchool == variableId) {
            // The cast unboxes a Boolean, so passing null for this id throws NullPointerException;
            // any id other than the two handled makes the method return false.
            setIsGlobalSchool((boolean) variable);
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
            // The OR keeps bits set by other setters pending. The lock is the same one
            // executeBindings holds while it reads and zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the user property changed; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsGlobalSchool(boolean IsGlobalSchool) {
        this.mIsGlobalSchool = IsGlobalSchool;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGlobalSchool);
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
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userImageUrl = null;
        boolean isGlobalSchool = mIsGlobalSchool;
        int isGlobalSchoolViewVISIBLEViewGONE = 0;

        // The 0x7 mask holds all three bits, so any change recomputes both values. For example,
        // setIsGlobalSchool(false) sets 0x2, 0x2 & 0x7 = 2, and the picture and name are rebound
        // too.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null user leaves userImageUrl null, yet the name adapter below still receives
                // the null user itself.
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                }
                        // read isGlobalSchool ? View.VISIBLE : View.GONE
                isGlobalSchoolViewVISIBLEViewGONE = ((isGlobalSchool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentAdminHomeUserIcon, userImageUrl);
            mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentAdminHomeUserName, user);
            // The school group is VISIBLE only when isGlobalSchool is true; otherwise it is GONE
            // and takes no layout space.
            this.linearLayoutFragmentAdminHomeSchoolGroup.setVisibility(isGlobalSchoolViewVISIBLEViewGONE);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isGlobalSchool
        flag 2 (0x4L): null
    flag mapping end*/
}
