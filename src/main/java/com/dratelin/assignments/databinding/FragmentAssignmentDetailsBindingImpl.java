/*
 * Finds the details views once in the constructor, then on each rebind writes the assignment's
 * title, description, course name and end date, and chooses between the grade line and the start
 * button from its status. setAssignmentDetails and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings takes and clears them under the same lock.
 * Any set bit rewrites every view, since all depend on the one variable.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Shows the assignment; the grade once it is graded, the start button until then.
 * Dirty bits: 0x1 assignmentDetails, 0x2 the first full pass.
 */
public class FragmentAssignmentDetailsBindingImpl extends FragmentAssignmentDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views: every slot after the root is a bound view found by its tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentAssignmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root ScrollView plus six bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAssignmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags by which mapBindings located the six bound views.
    this.buttonFragmentAssignmentDetailsStart.setTag(null);
    this.textViewFragmentAssignmentDetailsCourse.setTag(null);
    this.textViewFragmentAssignmentDetailsDescription.setTag(null);
    this.textViewFragmentAssignmentDetailsEndDate.setTag(null);
    this.textViewFragmentAssignmentDetailsGrade.setTag(null);
    this.textViewFragmentAssignmentDetailsTitle.setTag(null);
    setRootTag(root);
    // Makes the first pass pending, so with no assignment set the grade is still hidden and the
    // button shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing since any
      // nonzero value rewrites every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.assignmentDetails == variableId) {
      setAssignmentDetails((com.dratelin.data.models.assignments.Assignment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignmentDetails(@Nullable com.dratelin.data.models.assignments.Assignment assignmentDetails) {
    // The field is set before the bit, so the pass the bit triggers reads the new value.
    this.mAssignmentDetails = assignmentDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assignmentDetails);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable field is tracked, so no field change asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together lets a setter call during the writes set a fresh bit
    // for its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Assignment assignmentDetails = mAssignmentDetails;
    if (dirtyFlags != 0) {
      // A null assignment or any status other than SUBMISSION_GRADE counts as not graded.
      boolean isGraded = assignmentDetails != null && assignmentDetails.getStatus() == com.dratelin.data.models.assignments.AssignmentStatus.SUBMISSION_GRADE;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsTitle, assignmentDetails != null ? assignmentDetails.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsDescription, assignmentDetails != null ? assignmentDetails.getDescription() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsCourse, assignmentDetails != null ? assignmentDetails.getCourseName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsEndDate, assignmentDetails != null ? assignmentDetails.getEndDate() : null);
      // isGraded already excludes null, so getGrade and getTotalGrade are called on a present
      // assignment; ungraded ones get null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsGrade, isGraded ? getRoot().getResources().getString(R.string.text_fragment_assignment_details_grade, assignmentDetails.getGrade(), assignmentDetails.getTotalGrade()) : null);
      // The two views swap: graded shows the grade and hides the button, anything else the
      // reverse.
      this.textViewFragmentAssignmentDetailsGrade.setVisibility(isGraded ? android.view.View.VISIBLE : android.view.View.GONE);
      this.buttonFragmentAssignmentDetailsStart.setVisibility(isGraded ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
