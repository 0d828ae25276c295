/*
 * Base binding for one assignment card in a list. It holds six views as final fields: two action
 * buttons, a details menu icon, and the title, course and end-date texts. It also holds two bound
 * values, the Assignment and the current user's role. Every static inflate and bind overload
 * routes to ViewDataBinding with the row_assignments layout. The subclass implements both setters;
 * each value can be set on its own, while the card's look depends on the two together.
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
 * Binding for row_assignments: an assignment of a list, with its action buttons and, for a
 * teacher, the menu of its details.
 */
public abstract class RowAssignmentsBinding extends ViewDataBinding {
  /**
   * The primary button; the subclass picks its label from the role.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRowAssignmentAction;

  /**
   * The secondary button; the subclass picks its label from the role and shows it only for a
   * teacher or a graded assignment.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRowAssignmentSecondAction;

  /**
   * Shown only for the teacher role by the subclass.
   */
  @NonNull
  public final android.widget.ImageView imageViewRowAssignmentDetailsMenu;

  @NonNull
  public final android.widget.TextView textViewRowAssignmentCourse;

  @NonNull
  public final android.widget.TextView textViewRowAssignmentEndDate;

  @NonNull
  public final android.widget.TextView textViewRowAssignmentTitle;

  /**
   * Null until setAssignmentsItem is called; with no item, the subclass writes null into all three
   * texts.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Assignment mAssignmentsItem;

  /**
   * Null until setCurrentRole is called; the subclass treats null like any role other than
   * TEACHER.
   */
  @Bindable
  protected com.dratelin.data.models.user.UserRole mCurrentRole;

  protected RowAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRowAssignmentAction,
      com.google.android.material.button.MaterialButton buttonRowAssignmentSecondAction,
      android.widget.ImageView imageViewRowAssignmentDetailsMenu,
      android.widget.TextView textViewRowAssignmentCourse,
      android.widget.TextView textViewRowAssignmentEndDate,
      android.widget.TextView textViewRowAssignmentTitle) {
    // The subclass passes 0 as the local field count, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowAssignmentAction = buttonRowAssignmentAction;
    this.buttonRowAssignmentSecondAction = buttonRowAssignmentSecondAction;
    this.imageViewRowAssignmentDetailsMenu = imageViewRowAssignmentDetailsMenu;
    this.textViewRowAssignmentCourse = textViewRowAssignmentCourse;
    this.textViewRowAssignmentEndDate = textViewRowAssignmentEndDate;
    this.textViewRowAssignmentTitle = textViewRowAssignmentTitle;
  }

  public abstract void setAssignmentsItem(@Nullable com.dratelin.data.models.assignments.Assignment assignmentsItem);

  @Nullable
  public com.dratelin.data.models.assignments.Assignment getAssignmentsItem() {
    return mAssignmentsItem;
  }

  public abstract void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole currentRole);

  @Nullable
  public com.dratelin.data.models.user.UserRole getCurrentRole() {
    return mCurrentRole;
  }

  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and it receives the
    // card as a child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the card is detached and has no parent layout parameters.
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, null, false, component);
  }

  @NonNull
  public static RowAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for a row_assignments view that is already inflated.
    return (RowAssignmentsBinding)bind(component, view, R.layout.row_assignments);
  }
}
