/*
 * Holds the views of the assignment details screen and the assignment variable shown in them, and
 * offers the ways to get an instance: inflating the layout, or binding a view already inflated
 * from it. The subclass receives the views through the constructor and implements
 * setAssignmentDetails; getAssignmentDetails returns the field that setter writes. Each overload
 * without a component passes DataBindingUtil's default component on to the deprecated overload
 * taking one.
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
 * Binding for fragment_assignment_details: an assignment as a student sees it before solving it.
 */
public abstract class FragmentAssignmentDetailsBinding extends ViewDataBinding {
  /**
   * The subclass shows this button exactly when the grade line is hidden.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentAssignmentDetailsStart;

  @NonNull
  public final android.widget.TextView textViewFragmentAssignmentDetailsCourse;

  @NonNull
  public final android.widget.TextView textViewFragmentAssignmentDetailsDescription;

  @NonNull
  public final android.widget.TextView textViewFragmentAssignmentDetailsEndDate;

  /**
   * Shown by the subclass only for a graded assignment, holding text built from the grade and the
   * total grade.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentAssignmentDetailsGrade;

  @NonNull
  public final android.widget.TextView textViewFragmentAssignmentDetailsTitle;

  @Bindable
  protected com.dratelin.data.models.assignments.Assignment mAssignmentDetails;

  /**
   * The views arrive already located in the inflated layout, in the order of these parameters; the
   * subclass passes 0 for _localFieldCount.
   */
  protected FragmentAssignmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonFragmentAssignmentDetailsStart,
      android.widget.TextView textViewFragmentAssignmentDetailsCourse,
      android.widget.TextView textViewFragmentAssignmentDetailsDescription,
      android.widget.TextView textViewFragmentAssignmentDetailsEndDate,
      android.widget.TextView textViewFragmentAssignmentDetailsGrade,
      android.widget.TextView textViewFragmentAssignmentDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAssignmentDetailsStart = buttonFragmentAssignmentDetailsStart;
    this.textViewFragmentAssignmentDetailsCourse = textViewFragmentAssignmentDetailsCourse;
    this.textViewFragmentAssignmentDetailsDescription = textViewFragmentAssignmentDetailsDescription;
    this.textViewFragmentAssignmentDetailsEndDate = textViewFragmentAssignmentDetailsEndDate;
    this.textViewFragmentAssignmentDetailsGrade = textViewFragmentAssignmentDetailsGrade;
    this.textViewFragmentAssignmentDetailsTitle = textViewFragmentAssignmentDetailsTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setAssignmentDetails(@Nullable com.dratelin.data.models.assignments.Assignment assignmentDetails);

  @Nullable
  public com.dratelin.data.models.assignments.Assignment getAssignmentDetails() {
    return mAssignmentDetails;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_assignment_details and returns its binding cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the view comes back
   * detached.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_assignment_details; the cast in the component form
   * holds for views of that layout.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssignmentDetailsBinding)bind(component, view, R.layout.fragment_assignment_details);
  }
}
