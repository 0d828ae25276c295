/*
 * Base binding for one check-box answer row. The only bound view is a MaterialCheckBox, and the
 * bound value is a Choice. Every static inflate and bind overload routes to ViewDataBinding with
 * the row_answer_check_box layout; the shorter ones supply the default binding component.
 * setChoice is left to the concrete subclass.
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
 * Binding for row_answer_check_box: a choice that can be ticked with others.
 */
public abstract class RowAnswerCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox rowAnswerCheckBox;

  /**
   * Holds the last Choice given to setChoice. getChoice reads it without rebinding, so the value
   * can be newer than what the check box shows until the pending pass runs.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Choice mChoice;

  protected RowAnswerCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox rowAnswerCheckBox) {
    // The subclass passes 0 as the local field count, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAnswerCheckBox = rowAnswerCheckBox;
  }

  public abstract void setChoice(@Nullable com.dratelin.data.models.assignments.Choice choice);

  @Nullable
  public com.dratelin.data.models.assignments.Choice getChoice() {
    return mChoice;
  }

  @NonNull
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and it receives the
    // row as a child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters and stays detached.
    return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, null, false, component);
  }

  @NonNull
  public static RowAnswerCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for a row_answer_check_box view that is already inflated.
    return (RowAnswerCheckBoxBinding)bind(component, view, R.layout.row_answer_check_box);
  }
}
