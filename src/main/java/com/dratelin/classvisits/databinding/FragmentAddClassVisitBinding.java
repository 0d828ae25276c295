/*
 * Gives typed, non-null references to the seven identified views of fragment_add_class_visit, each
 * set once by the constructor, plus static helpers that inflate or bind that one layout. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads hand the layout id to ViewDataBinding. A subclass locates the layout's
 * views and passes them into the constructor.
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
 * Binding of fragment_add_class_visit: the form of a new class visit.
 */
public abstract class FragmentAddClassVisitBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentAddClassVisitSave;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddClassVisitNotes;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentAddClassVisit;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddClassVisitNotes;

  @NonNull
  public final android.widget.TextView textViewFragmentAddClassVisitDate;

  @NonNull
  public final android.widget.TextView textViewFragmentAddClassVisitLecture;

  @NonNull
  public final android.widget.TextView textViewFragmentAddClassVisitTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected FragmentAddClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonFragmentAddClassVisitSave,
      com.google.android.material.textfield.TextInputEditText editTextFragmentAddClassVisitNotes,
      android.widget.ProgressBar progressBarFragmentAddClassVisit,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFragmentAddClassVisitNotes,
      android.widget.TextView textViewFragmentAddClassVisitDate,
      android.widget.TextView textViewFragmentAddClassVisitLecture,
      android.widget.TextView textViewFragmentAddClassVisitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAddClassVisitSave = buttonFragmentAddClassVisitSave;
    this.editTextFragmentAddClassVisitNotes = editTextFragmentAddClassVisitNotes;
    this.progressBarFragmentAddClassVisit = progressBarFragmentAddClassVisit;
    this.textInputLayoutFragmentAddClassVisitNotes = textInputLayoutFragmentAddClassVisitNotes;
    this.textViewFragmentAddClassVisitDate = textViewFragmentAddClassVisitDate;
    this.textViewFragmentAddClassVisitLecture = textViewFragmentAddClassVisitLecture;
    this.textViewFragmentAddClassVisitTime = textViewFragmentAddClassVisitTime;
  }

  /**
   * With attachToRoot false, root only supplies the layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against one.
   */
  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, null, false, component);
  }

  /**
   * Binds a view that already exists, which is expected to be the root of
   * fragment_add_class_visit.
   */
  public static FragmentAddClassVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddClassVisitBinding)bind(component, view, R.layout.fragment_add_class_visit);
  }
}
