/*
 * Concrete binding for one lecture row that copies a Lecture's title, time slot, preparation,
 * selected and expanded state into the row's views. setLecture or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings then reads the lecture once and pushes
 * every derived value in a single batch. The expanded state drives three views together: the card
 * background colour, the details section and the divider line. Every bound view except one comes
 * from a tag found by mapBindings.
 */
package com.calrolix.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;

public class RowLectureBindingImpl extends RowLectureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkbox's parent frame has no binding expression, so it is the one view found
        // by id, in slot 8.
        sViewsWithIds.put(R.id.row_lecture_frameLayout_parent_checkBox, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 9 slots: slot 0 is the root, slots 1 to 7 hold the views with binding
     * expressions, and slot 8 holds the frame layout.
     */
    public RowLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each field gets, e.g. slot 3 is the title, 5 the time slot and
     * 6 the preparation text.
     */
    private RowLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free again.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowLectureCardView.setTag(null);
        this.rowLectureConstraintLayoutDetails.setTag(null);
        this.rowLectureMaterialCheckBox.setTag(null);
        this.rowLectureTxtViewPreparation.setTag(null);
        this.rowLectureTxtViewTimeSlot.setTag(null);
        this.rowLectureTxtViewTitle.setTag(null);
        this.rowLectureViewLine.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even before a lecture is set, showing the collapsed
        // empty state.
        invalidateAll();
    }

    /**
     * Replaces pending flags with 0x2; any bit in 0x3 causes a full recompute, so a dropped 0x1
     * loses no work.
     */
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

    /**
     * Only BR.lecture is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lecture == variableId) {
            setLecture((com.dratelin.data.models.vcr.Lecture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag and the rebind request, so the scheduled pass reads the new
     * lecture.
     */
    public void setLecture(@Nullable com.dratelin.data.models.vcr.Lecture Lecture) {
        this.mLecture = Lecture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lecture);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked; a lecture changed in place shows
     * only after setLecture or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock; a setter that runs meanwhile marks a new bit
     * and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.vcr.Lecture lecture = mLecture;
        int rowLectureViewLineVisibility = 0;
        com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation lecturePreparation = null;
        boolean lectureSelected = false;
        com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot lectureTimeslot = null;
        java.lang.String rowLectureTxtViewPreparationLecturePreparationTitle = null;
        boolean lectureExpanded = false;
        int rowLectureConstraintLayoutDetailsViewVISIBLEViewGONE = 0;
        java.lang.String lectureTitle = null;
        java.lang.String lectureTimeslotTitle = null;
        android.text.Spanned lectureTitleHtmlAsHtml = null;
        int rowLectureCardViewBackgroundColor = 0;

        // Bits 0x1 and 0x2 both lead to the same recompute, so a new lecture and a full
        // invalidation refresh all seven views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null lecture the defaults stay: expanded and selected false, time slot
                // and preparation texts null.
                if (lecture != null) {
                    // read lecture.timeslot
                    lectureTimeslot = lecture.getTimeslot();
                    // read lecture.title
                    lectureTitle = lecture.getTitle();
                    // read lecture.preparation
                    lecturePreparation = lecture.getPreparation();
                    // read lecture.expanded
                    lectureExpanded = lecture.getExpanded();
                    // read lecture.selected
                    lectureSelected = lecture.getSelected();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lectureExpanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read lecture.timeslot.title
                lectureTimeslotTitle = (lectureTimeslot != null) ? lectureTimeslot.getTitle() : null;
                // read Html.fromHtml(lecture.title)
                lectureTitleHtmlAsHtml = android.text.Html.fromHtml(lectureTitle);

                // read lecture.expanded ? @color/lectureBackgroundColor : @color/transparent
                rowLectureCardViewBackgroundColor = lectureExpanded ? getColorFromResource(rowLectureCardView, R.color.lectureBackgroundColor) : getColorFromResource(rowLectureCardView, R.color.transparent);


                // read lecture.expanded ? View.GONE : View.VISIBLE
                rowLectureViewLineVisibility = lectureExpanded ? View.GONE : View.VISIBLE;
                // read lecture.expanded ? View.VISIBLE : View.GONE
                rowLectureConstraintLayoutDetailsViewVISIBLEViewGONE = lectureExpanded ? View.VISIBLE : View.GONE;


                // read lecture.preparation.title
                rowLectureTxtViewPreparationLecturePreparationTitle = (lecturePreparation != null) ? lecturePreparation.getTitle() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an expanded lecture gets the lectureBackgroundColor card, visible details
            // and a GONE line; a collapsed one gets a transparent card, GONE details and a visible
            // line. These three always change together, since all derive from one boolean.
            this.rowLectureCardView.setCardBackgroundColor(rowLectureCardViewBackgroundColor);
            this.rowLectureConstraintLayoutDetails.setVisibility(rowLectureConstraintLayoutDetailsViewVISIBLEViewGONE);
            // The adapter only calls setChecked when the state differs, so rebinding does not fire
            // a change listener for the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowLectureMaterialCheckBox, lectureSelected);
            // These setText adapters skip the update when the text is unchanged, which avoids
            // needless relayout when a row is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewPreparation, rowLectureTxtViewPreparationLecturePreparationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTimeSlot, lectureTimeslotTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTitle, lectureTitleHtmlAsHtml);
            this.rowLectureViewLine.setVisibility(rowLectureViewLineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lecture
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of the lecture.expanded ternaries
    flag mapping end*/
}
