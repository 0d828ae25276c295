/*
 * Implements the student home binding: it maps the inflated hierarchy into an array of views,
 * keeps the User it is given, and on each rebind writes the user's name, avatar, rating, ratio and
 * student-only group visibility into six tagged views. A long bit mask records what changed;
 * setUser and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears the mask under the object lock and recomputes every expression when bit 0 or 1 is set.
 * View updates go through the standard TextView adapter and the BindingAdapters object from the
 * binding component.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentStudentHomeBindingImpl extends FragmentStudentHomeBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that only need a reference (slots 7
     * to 24); slots 0 to 6, absent here, are the root and the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 8);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 9);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 10);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon_arrow, 11);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_progress, 12);
        sViewsWithIds.put(R.id.view_fragment_home_progress_green, 13);
        sViewsWithIds.put(R.id.view_fragment_home_progress_gray, 14);
        sViewsWithIds.put(R.id.view_fragment_home_progress_orange, 15);
        sViewsWithIds.put(R.id.view_fragment_home_progress_brown, 16);
        sViewsWithIds.put(R.id.view_fragment_home_progress_red, 17);
        sViewsWithIds.put(R.id.text_view_fragment_home_diamond_label, 18);
        sViewsWithIds.put(R.id.text_view_fragment_home_green_label, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 21);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 22);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 23);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 24);
    }

    /**
     * Root CoordinatorLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Fills all 25 slots (0 to 24) in one pass over the hierarchy, then hands the array to the
     * private constructor.
     */
    public FragmentStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields, as nothing here is observed, and casts each slot to the type the
     * base class expects, e.g. slot 3 becomes the student Group and slots 5 and 6 the two percent
     * labels.
     */
    private FragmentStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[24]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[23]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // executeBindings reaches adapters through mBindingComponent.getBindingAdapters(), so this
        // check requires a component providing BindingAdapters before any rebind runs.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Starts fully dirty; invalidateAll below narrows the mask to the invalidate-all bit and
        // schedules the first binding.
        this.mDirtyFlags = -1;
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfScoreInfoGetFormattedUserRatio = null;
        java.lang.StringBuilder javaLangStringBuilderTextViewFragmentHomePercentLeftAndroidStringPercentual = null;
        com.dratelin.data.models.score.ScoreInfo scoreInfo = null;
        java.lang.String scoreInfoGetRoundedUserScore = null;
        java.lang.String scoreInfoGetFormattedUserRatio = null;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userImageUrl = null;
        com.dratelin.data.models.user.UserRole userRoleId = null;
        boolean rolesStudent = false;
        int viewsGONEViewsVISIBLE = 0;

        // Mask 0x3 covers a user change and invalidateAll; either one recomputes every value from
        // the current user.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves score info, image URL and role null, and each later read
                // checks for null first.
                if (user != null) {
                    // read user.scoreInfo
                    scoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.roleId
                    userRoleId = user.getRoleId();
                }


                if (scoreInfo != null) {
                    // read scoreInfo.roundedUserScore
                    scoreInfoGetRoundedUserScore = scoreInfo.getRoundedUserScore();
                    // read scoreInfo.formattedUserRatio
                    scoreInfoGetFormattedUserRatio = scoreInfo.getFormattedUserRatio();
                }


                // read user.roleId.equals(UserRole.STUDENT)
                rolesStudent = (userRoleId) != (null) ? userRoleId.equals(UserRole.STUDENT) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(rolesStudent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(scoreInfo.formattedUserRatio) + "%"
                stringValueOfScoreInfoGetFormattedUserRatio = java.lang.String.valueOf(scoreInfoGetFormattedUserRatio);
                // Builds the percent text: a ratio of "42" gives "42%"; String.valueOf turns a
                // null ratio into "null", so a missing user or score gives "null%".
                javaLangStringBuilderTextViewFragmentHomePercentLeftAndroidStringPercentual = new java.lang.StringBuilder();
                javaLangStringBuilderTextViewFragmentHomePercentLeftAndroidStringPercentual.append(stringValueOfScoreInfoGetFormattedUserRatio);
                javaLangStringBuilderTextViewFragmentHomePercentLeftAndroidStringPercentual.append("%");


                stringValueOfScoreInfoGetFormattedUserRatio = javaLangStringBuilderTextViewFragmentHomePercentLeftAndroidStringPercentual.toString();
            // read user.roleId.equals(UserRole.STUDENT) ? View.VISIBLE : View.GONE
            viewsGONEViewsVISIBLE = ((rolesStudent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // VISIBLE only when the role equals UserRole.STUDENT; any other role or a null role
            // gives GONE, which also drops the referenced views from layout.
            this.groupFragmentHomeStudent.setVisibility((viewsGONEViewsVISIBLE));
            // Avatar and name go through the project's BindingAdapters, which receive the raw URL
            // and the whole User, nulls included.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userImageUrl);
            // Both percent labels receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, stringValueOfScoreInfoGetFormattedUserRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, stringValueOfScoreInfoGetFormattedUserRatio);
            this.mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentHomeUserName, user);
            // Shows the rounded score as returned, or no text when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, scoreInfoGetRoundedUserScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.roleId.equals(UserRole.STUDENT) is false
        flag 3 (0x8L): user.roleId.equals(UserRole.STUDENT) is true
    flag mapping end*/
}
