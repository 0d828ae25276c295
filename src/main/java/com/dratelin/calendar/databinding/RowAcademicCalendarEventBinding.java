/*
 * Declares the binding of the academic calendar event row: four text views exposed as fields, one
 * bindable event variable, and static factories that inflate the row_academic_calendar_event
 * layout or bind to it. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Those overloads hand the layout id to ViewDataBinding. The
 * concrete subclass fills the text views when an event is set.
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
 * Binding of row_academic_calendar_event: an event's title, dates, lecture and description.
 */
public abstract class RowAcademicCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowAcademicCalendarEventDates;

  @NonNull
  public final android.widget.TextView textViewRowAcademicCalendarEventDescription;

  @NonNull
  public final android.widget.TextView textViewRowAcademicCalendarEventLecture;

  @NonNull
  public final android.widget.TextView textViewRowAcademicCalendarEventTitle;

  /**
   * Holds the event last passed to setEvent. The getter reads it, and the subclass reads it when
   * it refills the row.
   */
  @Bindable
  protected com.dratelin.data.models.calendar.AcademicCalendarEvent mEvent;

  protected RowAcademicCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowAcademicCalendarEventDates,
      android.widget.TextView textViewRowAcademicCalendarEventDescription,
      android.widget.TextView textViewRowAcademicCalendarEventLecture,
      android.widget.TextView textViewRowAcademicCalendarEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAcademicCalendarEventDates = textViewRowAcademicCalendarEventDates;
    this.textViewRowAcademicCalendarEventDescription = textViewRowAcademicCalendarEventDescription;
    this.textViewRowAcademicCalendarEventLecture = textViewRowAcademicCalendarEventLecture;
    this.textViewRowAcademicCalendarEventTitle = textViewRowAcademicCalendarEventTitle;
  }

  /**
   * The subclass stores the event and schedules the text views to be refilled. Null is allowed and
   * leaves all four views without text.
   */
  public abstract void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent event);

  @Nullable
  public com.dratelin.data.models.calendar.AcademicCalendarEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates against the given parent. With attachToRoot false, the row is built for that parent
    // but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAcademicCalendarEventBinding>inflateInternal(inflater, R.layout.row_academic_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout's root gets no layout params from
    // a parent until it is added somewhere.
    return ViewDataBinding.<RowAcademicCalendarEventBinding>inflateInternal(inflater, R.layout.row_academic_calendar_event, null, false, component);
  }

  public static RowAcademicCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAcademicCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_academic_calendar_event, and the binding found
    // for it is cast to this type.
    return (RowAcademicCalendarEventBinding)bind(component, view, R.layout.row_academic_calendar_event);
  }
}
