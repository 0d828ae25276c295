/*
 * Binds a User to the teacher home screen header: the name view is filled through the app's
 * BindingAdapters, and the rating view gets the user's rounded score. The view references come
 * from one mapBindings pass in the public constructor. After that, setUser or invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads the user, clears the
 * flags and writes both views. The User is not registered as observable, so a change inside the
 * same User object shows only after setUser or invalidateAll is called again.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentTeacherHomeBindingImpl extends FragmentTeacherHomeBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 and 2, the bound name and
     * rating views, are absent because mapBindings locates them through their binding tags rather
     * than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 4);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 5);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 8);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 9);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 10);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTeacherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0, the two bound text views at 1 and 2, and the
        // eight id-only views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTeacherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; none are registered, so onFieldChange never has
        // a field to report.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[10]
                , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[9]
                , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so this binding needs a
        // component that supplies BindingAdapters; this checks that one was given.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds whatever user is set by then, or
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; bit 0x1, set by setUser, means the user changed.
            // Assigning rather than OR-ing replaces the all-ones start value from the field
            // initializer.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized (this) {
            // OR keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setUser that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userTotalStarsString = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;

        // Mask 0x3 covers both the user bit and the invalidate-all bit. Example: after setUser
        // alone, mDirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (user != null) {
                // read user.scoreInfo
                userScoreInfo = user.getScoreInfo();
            }
            // A null user or a null scoreInfo leaves userTotalStarsString null, and that null is
            // what the rating view receives.
            if (userScoreInfo != null) {
                // read user.scoreInfo.roundedUserScore
                userTotalStarsString = userScoreInfo.getRoundedUserScore();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter gets the whole User, possibly null, rather than a prepared string.
            this.mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentHomeUserName, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userTotalStarsString);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
