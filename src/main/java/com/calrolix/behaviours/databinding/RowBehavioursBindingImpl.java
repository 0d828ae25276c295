/*
 * Finds the row's views once, then turns the current Behaviour into four texts whenever the row is
 * marked dirty. setBehavioursItem raises bit 0x1 of mDirtyFlags and asks for a rebind.
 * Construction raises 0x2 through invalidateAll. executeBindings takes and clears the flags under
 * the object's lock. When either bit is set, it writes the title, the localized type, the date and
 * the student name. A caller that needs the texts at once, such as an adapter binding a recycled
 * row, calls executePendingBindings after setting the item.
 */
package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;

/**
 * Shows a Behaviour's title, type, date and student's name.
 */
public class RowBehavioursBindingImpl extends RowBehavioursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no expression but still need a slot in the binding array. Each value is that
     * view's index in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other bound layouts, so there are no nested bindings to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 5 to 7 follow the root at 0 and the four text views at 1 to 4. Together they
        // make the 8 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.behavior_student_row, 5);
        sViewsWithIds.put(R.id.relative_layout_row_behaviors_more, 6);
        sViewsWithIds.put(R.id.image_view_row_behavior_more, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBehavioursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 views. Bound views are
        // found by their tags, and the others by the ids in sViewsWithIds. The private constructor
        // then hands the slots on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowBehavioursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so changes made inside a Behaviour object do not rebind the
        // row. A new value has to be set for the texts to change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located these views during mapping are no longer needed, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.textViewRowBehavioursTitle.setTag(null);
        this.textViewRowBehavioursType.setTag(null);
        this.textViewRowBehavioursDate.setTag(null);
        this.textViewRowBehavioursStudent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Marks the row dirty, so the first executeBindings writes the texts even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The 0x3 mask in executeBindings treats 0x2 as a full
                // refresh, so an earlier 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change. The all-ones
            // starting value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which reports the variable as unknown to this layout. A
        // value that is not a Behaviour fails the cast with ClassCastException.
        if (BR.behavioursItem == variableId) {
            setBehavioursItem((com.dratelin.data.models.behaviours.Behaviour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBehavioursItem(@Nullable com.dratelin.data.models.behaviours.Behaviour BehavioursItem) {
        // Null is accepted. It empties all four texts at the next rebind.
        this.mBehavioursItem = BehavioursItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that BR.behavioursItem changed. requestRebind
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.behavioursItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method returns false, because no observable field is
        // registered. A field change therefore never invalidates the row.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs while the views are
            // being written then raises a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.behaviours.Behaviour behavioursItem = mBehavioursItem;
        java.lang.String behavioursItemBehaviorTitle = null;
        java.lang.String behavioursItemType = null;
        java.lang.String behavioursItemDate = null;
        java.lang.String behavioursItemStudentName = null;
        java.lang.String behavioursItemTypeNegativeText = null;

        // 0x3 joins the item bit and the full-refresh bit. Either one recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null, so the views are emptied instead of
                // keeping the previous item's texts. The type is then null too. Only a type equal
                // to "negative" picks text_behaviour_negative; "positive", null or any other value
                // picks text_behaviour_positive.
                if (behavioursItem != null) {
                    // read behavioursItem.behaviorTitle
                    behavioursItemBehaviorTitle = behavioursItem.getBehaviorTitle();
                    // read behavioursItem.type
                    behavioursItemType = behavioursItem.getType();
                    // read behavioursItem.date
                    behavioursItemDate = behavioursItem.getDate();
                    // read behavioursItem.studentName
                    behavioursItemStudentName = behavioursItem.getStudentName();
                }
                // read "negative".equals(behavioursItem.type) ? @string/text_behaviour_negative : @string/text_behaviour_positive
                behavioursItemTypeNegativeText = "negative".equals(behavioursItemType)
                        ? textViewRowBehavioursType.getResources().getString(R.string.text_behaviour_negative)
                        : textViewRowBehavioursType.getResources().getString(R.string.text_behaviour_positive);
        }
        // TextViewBindingAdapter.setText skips the write when the new text has the same contents
        // as the old. A recycled row that shows an equal value then avoids a needless layout pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBehavioursTitle, behavioursItemBehaviorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBehavioursType, behavioursItemTypeNegativeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBehavioursDate, behavioursItemDate);
            // The student name is written for every row. Whether it is visible depends only on
            // behaviorStudentRow, which this class never touches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBehavioursStudent, behavioursItemStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavioursItem
        flag 1 (0x2L): null
    flag mapping end*/
}
