/*
 * Holds the two views of the row_schedule layout, a title text and a nested RecyclerView, plus the
 * Schedule bound to them. Subclasses implement setSchedule to store the value and request a
 * rebind, while getSchedule only reads back what was stored. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it;
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;

/**
 * Binding of row_schedule: a class's schedule on a day: its name above the list of its slots.
 */
public abstract class RowScheduleBinding extends ViewDataBinding {
  /**
   * Exposed for callers to configure; this binding itself never fills the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRowSchedule;

  @NonNull
  public final android.widget.TextView textViewRowScheduleTitle;

  /**
   * Last value given to setSchedule; null until the first call.
   */
  @Bindable
  protected com.dratelin.data.models.schedule.Schedule mSchedule;

  protected RowScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewRowSchedule,
      android.widget.TextView textViewRowScheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRowSchedule = recyclerViewRowSchedule;
    this.textViewRowScheduleTitle = textViewRowScheduleTitle;
  }

  /**
   * The subclass stores the value and schedules the title update for the next rebind.
   */
  public abstract void setSchedule(@Nullable com.dratelin.data.models.schedule.Schedule schedule);

  @Nullable
  public com.dratelin.data.models.schedule.Schedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, null, false, component);
  }

  public static RowScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_schedule layout; the result is cast to this type.
    return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
  }
}
