/*
 * Concrete binding for the weekly plan screen that keeps the month title in step with the plan.
 * Setting the plan, or invalidating everything, raises a bit in mDirtyFlags and requests a rebind;
 * the later executeBindings pass takes and clears those bits under the object's lock and, when
 * either bit is set, writes the plan's title into the title TextView. The other views are looked
 * up once in the constructor and never written here.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class FragmentWeeklyPlanBindingImpl extends FragmentWeeklyPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six views that have ids to their slots in the bindings array; slot 0 is the
        // root and slot 1 the title view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_previous_week, 2);
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_next_week, 3);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_week_days, 4);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_preparations, 5);
        sViewsWithIds.put(R.id.error_view_fragment_weekly_plan, 6);
        sViewsWithIds.put(R.id.progress_bar_fragment_weekly_plan, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWeeklyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: the six views with ids plus the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.ErrorView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.textViewFragmentWeeklyPlanMonthTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in mDirtyFlags so that the first pass writes the title even before any plan
        // is set, in that case with null.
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
        // Only BR.plan is known; any other id returns false and changes nothing.
        if (BR.plan == variableId) {
            setPlan((com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x1 marks the plan as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, as it was built with 0 local fields, so nothing here
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPlan arriving after the copy sets its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper plan = mPlan;
        java.lang.String planTitle = null;

        // 0x3 covers both bits: after setPlan alone dirtyFlags is 0x1, after invalidateAll it is
        // 0x2, and either gives a nonzero result, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null plan leaves planTitle null, so the title view is set with null.
            if (plan != null) {
                // read plan.title
                planTitle = plan.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentWeeklyPlanMonthTitle, planTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
