/*
 * Binding for the add event layout: it holds the form's views as fields, plus one variable, the
 * event, that fills them. The static inflate and bind methods build it through DataBindingUtil and
 * ViewDataBinding, using the default component unless one is passed. setEvent is left to a
 * subclass; FragmentAddEventBindingImpl in this package stores the event and rebinds.
 */
package com.dratelin.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.R;

/**
 * Binding of fragment_add_event: the form of an event, filled from the event being edited.
 */
public abstract class FragmentAddEventBinding extends ViewDataBinding {
  /**
   * Each view is final and is set once, in the constructor, from views already found in the
   * layout.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentAddEventSave;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventTitle;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentAddEvent;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddEventDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddEventTitle;

  @NonNull
  public final android.widget.TextView textViewFragmentAddEventEndDate;

  @NonNull
  public final android.widget.TextView textViewFragmentAddEventLecture;

  @NonNull
  public final android.widget.TextView textViewFragmentAddEventStartDate;

  /**
   * The bound event; it is read through getEvent and changed only through setEvent, so the views
   * get rebound.
   */
  @Bindable
  protected com.dratelin.data.models.calendar.AcademicCalendarEvent mEvent;

  /**
   * _localFieldCount is how many observable fields the binding watches; the views arrive already
   * looked up, in the order the fields are declared.
   */
  protected FragmentAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonFragmentAddEventSave,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventDescription,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventTitle,
      android.widget.ProgressBar progressBarFragmentAddEvent,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddEventDescription,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddEventTitle,
      android.widget.TextView textViewFragmentAddEventEndDate,
      android.widget.TextView textViewFragmentAddEventLecture,
      android.widget.TextView textViewFragmentAddEventStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAddEventSave = buttonFragmentAddEventSave;
    this.editTextFragmentAddEventDescription = editTextFragmentAddEventDescription;
    this.editTextFragmentAddEventTitle = editTextFragmentAddEventTitle;
    this.progressBarFragmentAddEvent = progressBarFragmentAddEvent;
    this.textInputLayoutFragmentAddEventDescription = textInputLayoutFragmentAddEventDescription;
    this.textInputLayoutFragmentAddEventTitle = textInputLayoutFragmentAddEventTitle;
    this.textViewFragmentAddEventEndDate = textViewFragmentAddEventEndDate;
    this.textViewFragmentAddEventLecture = textViewFragmentAddEventLecture;
    this.textViewFragmentAddEventStartDate = textViewFragmentAddEventStartDate;
  }

  /**
   * In FragmentAddEventBindingImpl, this stores the event and schedules a rebind; null clears the
   * bound fields.
   */
  public abstract void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent event);

  @Nullable
  public com.dratelin.data.models.calendar.AcademicCalendarEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the view stays detached,
    // as a fragment's view must be before it is added.
    return ViewDataBinding.<FragmentAddEventBinding>inflateInternal(inflater, R.layout.fragment_add_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentAddEventBinding>inflateInternal(inflater, R.layout.fragment_add_event, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_add_event instead of inflating a new one.
   */
  public static FragmentAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEventBinding)bind(component, view, R.layout.fragment_add_event);
  }
}
