/*
 * Gives typed, non-null references to the four text views of row_class_visit and holds the
 * ClassVisit they show. The adapter sets classVisitItem for each row, and the subclass writes the
 * visit's fields into the views. The getter returns the last item set, or null. The static helpers
 * inflate or bind that one layout, passing DataBindingUtil's default component when none is given.
 */
package com.dratelin.classvisits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;

/**
 * Binding of row_class_visit: a visit's lecture, date and time, visitor and teacher, notes.
 */
public abstract class RowClassVisitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowClassVisitLecture;

  @NonNull
  public final android.widget.TextView textViewRowClassVisitNotes;

  @NonNull
  public final android.widget.TextView textViewRowClassVisitPeople;

  @NonNull
  public final android.widget.TextView textViewRowClassVisitWhen;

  @Bindable
  protected com.dratelin.data.models.classvisits.ClassVisit mClassVisitItem;

  /**
   * The subclass passes its views in the order lecture, notes, people, when.
   */
  protected RowClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowClassVisitLecture,
      android.widget.TextView textViewRowClassVisitNotes,
      android.widget.TextView textViewRowClassVisitPeople,
      android.widget.TextView textViewRowClassVisitWhen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowClassVisitLecture = textViewRowClassVisitLecture;
    this.textViewRowClassVisitNotes = textViewRowClassVisitNotes;
    this.textViewRowClassVisitPeople = textViewRowClassVisitPeople;
    this.textViewRowClassVisitWhen = textViewRowClassVisitWhen;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind that updates the texts.
   */
  public abstract void setClassVisitItem(@Nullable com.dratelin.data.models.classvisits.ClassVisit classVisitItem);

  @Nullable
  public com.dratelin.data.models.classvisits.ClassVisit getClassVisitItem() {
    return mClassVisitItem;
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only gives layout parameters. The adapter passes its parent with attachToRoot false
    // because RecyclerView attaches the rows itself.
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, root, attachToRoot, component);
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, null, false, component);
  }

  public static RowClassVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowClassVisitBinding)bind(component, view, R.layout.row_class_visit);
  }
}
