/*
 * Renders one assignment card from an Assignment and the viewer's UserRole. Each of the two
 * setters raises its own bit and requests a rebind. executeBindings does not check which bit is
 * set: any pending change rewrites all three texts, both button labels and both visibilities from
 * the current pair of values. The CardView root is kept privately, all seven slots are found by
 * mapBindings without an id table, and their tags are cleared in the constructor.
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
 * A teacher's row opens the questions and shows the view button and the menu; a student's row
 * starts the assignment and shows the view button once it is graded.
 * Dirty bits: 0x1 assignmentsItem, 0x2 currentRole, 0x4 the first full pass.
 */
public class RowAssignmentsBindingImpl extends RowAssignmentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RowAssignmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the card root at index 0 and the six views passed to the base at indexes 1
    // to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowAssignmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonRowAssignmentAction.setTag(null);
    this.buttonRowAssignmentSecondAction.setTag(null);
    this.imageViewRowAssignmentDetailsMenu.setTag(null);
    this.textViewRowAssignmentCourse.setTag(null);
    this.textViewRowAssignmentEndDate.setTag(null);
    this.textViewRowAssignmentTitle.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4, the first-pass bit, replacing the all-ones initializer. Before any
    // value is set, the card renders in the non-teacher, not-graded state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of OR-ing, because any nonzero value makes the next pass rewrite the
      // whole card.
      mDirtyFlags = 0x4L;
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
    // Two ids are accepted, each routed to its own setter; any other id returns false. A value of
    // the wrong type fails the cast.
    if (BR.assignmentsItem == variableId) {
      setAssignmentsItem((com.dratelin.data.models.assignments.Assignment) variable);
    }
    else if (BR.currentRole == variableId) {
      setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignmentsItem(@Nullable com.dratelin.data.models.assignments.Assignment assignmentsItem) {
    this.mAssignmentsItem = assignmentsItem;
    synchronized(this) {
      // Setting only the item keeps the previous role, and the next pass combines the two.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assignmentsItem);
    super.requestRebind();
  }

  @Override
  public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole currentRole) {
    this.mCurrentRole = currentRole;
    synchronized(this) {
      // A role change with the same item still rewrites the texts, since the pass does not
      // separate the bits.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.currentRole);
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
      // The read and the reset share one lock, so a setter racing with this pass either joins it
      // or leaves a bit for the next pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Assignment assignmentsItem = mAssignmentsItem;
    com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
    if (dirtyFlags != 0) {
      // Any role other than TEACHER, including null, takes the student branch.
      boolean isTeacher = currentRole == com.dratelin.data.models.user.UserRole.TEACHER;
      // A null item, or any status other than SUBMISSION_GRADE, counts as not graded.
      boolean isGraded = assignmentsItem != null && assignmentsItem.getStatus() == com.dratelin.data.models.assignments.AssignmentStatus.SUBMISSION_GRADE;
      // A null item writes null into the title, course and end-date texts instead of failing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentTitle, assignmentsItem != null ? assignmentsItem.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentCourse, assignmentsItem != null ? assignmentsItem.getCourseName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentEndDate, assignmentsItem != null ? assignmentsItem.getEndDate() : null);
      // For a teacher, the labels are questions and view, and both the second button and the menu
      // are visible. For a student with a graded assignment, the labels are start and view_grade,
      // the second button is visible and the menu is hidden. For a student with any other status,
      // only the start button and the texts are shown.
      this.buttonRowAssignmentAction.setText(isTeacher ? R.string.button_row_assignment_questions : R.string.button_row_assignment_start);
      this.buttonRowAssignmentSecondAction.setText(isTeacher ? R.string.button_row_assignment_view : R.string.button_row_assignment_view_grade);
      // GONE instead of INVISIBLE, so a hidden button takes no space in the card.
      this.buttonRowAssignmentSecondAction.setVisibility(isTeacher || isGraded ? android.view.View.VISIBLE : android.view.View.GONE);
      this.imageViewRowAssignmentDetailsMenu.setVisibility(isTeacher ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Replaced by invalidateAll in the constructor before any bind pass can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
