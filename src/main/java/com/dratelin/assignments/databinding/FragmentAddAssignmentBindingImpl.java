/*
 * Finds the form's views once in the constructor, then on each rebind copies the assignment's
 * title, description, total grade and end date into them, or null into all four when there is no
 * assignment. setAssignment and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind; executeBindings takes and clears the bits under the same lock before writing
 * the views. Any set bit triggers all four writes, since each depends on the one variable.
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
 * Fills the form with the assignment.
 * Dirty bits: 0x1 assignment, 0x2 the first full pass.
 */
public class FragmentAddAssignmentBindingImpl extends FragmentAddAssignmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no bound expression, mapped to their slots in bindings: 5 to 10, after
    // the root in 0 and the four bound views in 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_fragment_add_assignment_save, 5);
    sViewsWithIds.put(R.id.progress_bar_fragment_add_assignment, 6);
    sViewsWithIds.put(R.id.radio_button_fragment_add_assignment_exam, 7);
    sViewsWithIds.put(R.id.radio_button_fragment_add_assignment_homework, 8);
    sViewsWithIds.put(R.id.radio_group_fragment_add_assignment_type, 9);
    sViewsWithIds.put(R.id.text_input_layout_fragment_add_assignment_title, 10);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentAddAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root ScrollView plus ten views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAddAssignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags by which mapBindings located the four bound views.
    this.editTextFragmentAddAssignmentDescription.setTag(null);
    this.editTextFragmentAddAssignmentTitle.setTag(null);
    this.editTextFragmentAddAssignmentTotalGrade.setTag(null);
    this.textViewFragmentAddAssignmentEndDate.setTag(null);
    setRootTag(root);
    // Makes the first pass pending, so the form is written even if setAssignment is never called.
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
    if (BR.assignment == variableId) {
      setAssignment((com.dratelin.data.models.assignments.Assignment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignment(@Nullable com.dratelin.data.models.assignments.Assignment assignment) {
    // The field is set before the bit, so the pass the bit triggers reads the new value.
    this.mAssignment = assignment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assignment);
    // requestRebind schedules executeBindings instead of running it now, so several changes can
    // share one pass.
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
    // Taking and clearing the bits together means a setAssignment arriving during the writes sets
    // a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Assignment assignment = mAssignment;
    // Example: invalidateAll with no assignment gives dirtyFlags 0x2, and all four views are set
    // to null text.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentTitle, assignment != null ? assignment.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentDescription, assignment != null ? assignment.getDescription() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentTotalGrade, assignment != null ? assignment.getTotalGrade() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddAssignmentEndDate, assignment != null ? assignment.getEndDate() : null);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
