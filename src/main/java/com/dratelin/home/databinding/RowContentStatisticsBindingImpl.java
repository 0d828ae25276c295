/*
 * Fills one statistics row, a card with a title and a count, from a Statistic model through the
 * Android data binding library. The public constructor finds the row's views with mapBindings and
 * passes them to the superclass. setStatistics stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later reads and clears the dirty bits under the object's lock and writes
 * the title and count text. The dirty-flag field is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, so each access to it is synchronized.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowContentStatisticsBindingImpl extends RowContentStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon view has an id but no bound expression, so mapBindings finds it by id through
        // this table and puts it in slot 3 of the bindings array; the other three slots are found
        // by their binding tags.
        sViewsWithIds.put(R.id.image_view_row_content_statistic_icon, 3);
    }
    // views

    public RowContentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view at indices 0 to 3, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowContentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Fails at construction when no binding component was supplied; the component has to
        // provide the BindingAdapters class named here.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the binding tags mapBindings used to locate these views; the icon is skipped
        // because it was found by id, not by tag.
        this.cardViewRowContentStatistic.setTag(null);
        this.textViewRowContentStatisticsTitle.setTag(null);
        this.textViewRowContentStatisticsCount.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs with a null model, which shows an empty
        // title and a count of "0" even before setStatistics is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // invalidate bit; 0x2 still lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model unchanged and returns false, so callers can tell this
        // layout has no such variable.
        if (BR.statistics == variableId) {
            setStatistics((com.dratelin.data.models.home.admin.Statistic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable com.dratelin.data.models.home.admin.Statistic Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // OR keeps an invalidate bit that is still pending, so the next executeBindings pass
            // redraws everything in either case.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then the rebind is scheduled, so executeBindings runs
        // later rather than inside this call.
        notifyPropertyChanged(BR.statistics);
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
            // Taking a snapshot and clearing under the lock means a setter that runs during the
            // bind sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.Statistic statistics = mStatistics;
        java.lang.String statisticsTitle = null;
        java.lang.Integer statisticsCount = null;
        java.lang.String stringValueOfStatisticsCount = null;

        // Both flags lead to the same work: bit 0x1 (new model) or 0x2 (invalidateAll) makes flags
        // & 0x3 non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the title and count stay null; safeUnbox below turns the null
                // count into 0, so the row shows an empty title and "0", while a count of 42 shows
                // "42".
                if (statistics != null) {
                    // read statistics.title
                    statisticsTitle = statistics.getTitle();
                    // read statistics.count
                    statisticsCount = statistics.getCount();
                }
                // read String.valueOf(statistics.count)
                stringValueOfStatisticsCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(statisticsCount));
        }
        // Views are written only on dirty passes, and TextViewBindingAdapter.setText skips the
        // write when the new text equals the current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowContentStatisticsTitle, statisticsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowContentStatisticsCount, stringValueOfStatisticsCount);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
    flag mapping end*/
}
