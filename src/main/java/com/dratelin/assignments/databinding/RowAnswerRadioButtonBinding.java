/*
 * Base binding for one radio-button answer row, whose only bound view is a MaterialRadioButton
 * showing a Choice. Every static inflate and bind overload routes to ViewDataBinding with the
 * row_answer_radio_button layout; the shorter ones use the default binding component. The concrete
 * subclass implements setChoice and writes the button's text and checked state.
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
 * Binding for row_answer_radio_button: a choice of which only one can be picked.
 */
public abstract class RowAnswerRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rowAnswerRadioButton;

  /**
   * Holds the last Choice given to setChoice. getChoice returns it without rebinding, so it can
   * run ahead of the button until the pending pass completes.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Choice mChoice;

  protected RowAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.radiobutton.MaterialRadioButton rowAnswerRadioButton) {
    // The subclass passes 0 as the local field count, since nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAnswerRadioButton = rowAnswerRadioButton;
  }

  public abstract void setChoice(@Nullable com.dratelin.data.models.assignments.Choice choice);

  @Nullable
  public com.dratelin.data.models.assignments.Choice getChoice() {
    return mChoice;
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and it receives the
    // row as a child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, null, false, component);
  }

  @NonNull
  public static RowAnswerRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for a row_answer_radio_button view that is already inflated.
    return (RowAnswerRadioButtonBinding)bind(component, view, R.layout.row_answer_radio_button);
  }
}
