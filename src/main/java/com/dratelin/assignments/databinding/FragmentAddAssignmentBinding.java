/*
 * Holds the views of the add-assignment form and the assignment variable that fills them, and
 * offers the ways to get an instance: inflating the layout, or binding a view already inflated
 * from it. The subclass receives the views through the constructor and implements setAssignment;
 * getAssignment returns the mAssignment field that setAssignment writes. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component on to the deprecated
 * overload that takes one.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;

/**
 * Binding for fragment_add_assignment: the form of an assignment, filled with the one edited or
 * shown (none when adding).
 */
public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentTotalGrade;

  /**
   * A TextView rather than an input field; the subclass writes the assignment's end date into it
   * as text.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentAddAssignmentEndDate;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentAddAssignmentSave;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentAddAssignment;

  @NonNull
  public final android.widget.RadioButton radioButtonFragmentAddAssignmentExam;

  @NonNull
  public final android.widget.RadioButton radioButtonFragmentAddAssignmentHomework;

  @NonNull
  public final android.widget.RadioGroup radioGroupFragmentAddAssignmentType;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddAssignmentTitle;

  @Bindable
  protected com.dratelin.data.models.assignments.Assignment mAssignment;

  /**
   * The views arrive already located in the inflated layout, in the order of these parameters;
   * _localFieldCount sizes the tracking of observable fields, and the subclass passes 0.
   */
  protected FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentDescription,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentTitle,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddAssignmentTotalGrade,
      android.widget.TextView textViewFragmentAddAssignmentEndDate,
      com.google.android.material.button.MaterialButton buttonFragmentAddAssignmentSave,
      android.widget.ProgressBar progressBarFragmentAddAssignment,
      android.widget.RadioButton radioButtonFragmentAddAssignmentExam,
      android.widget.RadioButton radioButtonFragmentAddAssignmentHomework,
      android.widget.RadioGroup radioGroupFragmentAddAssignmentType,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddAssignmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFragmentAddAssignmentDescription = editTextFragmentAddAssignmentDescription;
    this.editTextFragmentAddAssignmentTitle = editTextFragmentAddAssignmentTitle;
    this.editTextFragmentAddAssignmentTotalGrade = editTextFragmentAddAssignmentTotalGrade;
    this.textViewFragmentAddAssignmentEndDate = textViewFragmentAddAssignmentEndDate;
    this.buttonFragmentAddAssignmentSave = buttonFragmentAddAssignmentSave;
    this.progressBarFragmentAddAssignment = progressBarFragmentAddAssignment;
    this.radioButtonFragmentAddAssignmentExam = radioButtonFragmentAddAssignmentExam;
    this.radioButtonFragmentAddAssignmentHomework = radioButtonFragmentAddAssignmentHomework;
    this.radioGroupFragmentAddAssignmentType = radioGroupFragmentAddAssignmentType;
    this.textInputLayoutFragmentAddAssignmentTitle = textInputLayoutFragmentAddAssignmentTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind of the form.
   */
  public abstract void setAssignment(@Nullable com.dratelin.data.models.assignments.Assignment assignment);

  @Nullable
  public com.dratelin.data.models.assignments.Assignment getAssignment() {
    return mAssignment;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_add_assignment and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is returned detached and without layout params from a parent.
   */
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_assignment instead of inflating a new one.
   */
  @NonNull
  public static FragmentAddAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when view was inflated from fragment_add_assignment, whose binding is this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAssignmentBinding)bind(component, view, R.layout.fragment_add_assignment);
  }
}
