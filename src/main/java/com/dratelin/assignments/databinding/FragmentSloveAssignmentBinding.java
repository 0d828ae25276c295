/*
 * Holds the nine views of the assignment-solving layout and the settings object bound to it.
 * Static factories either inflate fragment_slove_assignment or wrap a view already inflated from
 * it, each ending in ViewDataBinding.inflateInternal or bind with that layout id. The
 * non-deprecated forms pass the default binding component. Callers reach the views through the
 * public final fields and pass settings through setSettings, while the subclass decides in its
 * binding pass which views follow the settings.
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
 * Binding for fragment_slove_assignment: the pages of an assignment's questions with the strip of
 * their numbers, the counter, the timer, the hint and the buttons.
 */
public abstract class FragmentSloveAssignmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, so each is set once in the constructor and
   * holds for the binding's life.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentSolveAssignmentTimer;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentSolveAssignmentNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFragmentSolveAssignmentPrevious;

  @NonNull
  public final com.dratelin.core.custom.views.ErrorView errorViewFragmentSolveAssignment;

  @NonNull
  public final android.widget.ImageView imageViewFragmentSolveAssignmentHint;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentSolveAssignment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentSolveAssignmentQuestions;

  @NonNull
  public final android.widget.TextView textViewFragmentSolveAssignmentCounter;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerFragmentSolveAssignment;

  /**
   * Settings last passed to setSettings, null until the first call; subclasses write it and
   * getSettings reads it.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.AssignmentSettings mSettings;

  /**
   * The subclass passes the nine views in this fixed order along with the count of observed local
   * fields. Passing them in any other order would store views under the wrong fields, and the
   * superclass is set up before any view is stored.
   */
  protected FragmentSloveAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentSolveAssignmentTimer,
      com.google.android.material.button.MaterialButton buttonFragmentSolveAssignmentNext,
      com.google.android.material.button.MaterialButton buttonFragmentSolveAssignmentPrevious,
      com.dratelin.core.custom.views.ErrorView errorViewFragmentSolveAssignment,
      android.widget.ImageView imageViewFragmentSolveAssignmentHint,
      android.widget.ProgressBar progressBarFragmentSolveAssignment,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentSolveAssignmentQuestions,
      android.widget.TextView textViewFragmentSolveAssignmentCounter,
      androidx.viewpager2.widget.ViewPager2 viewPagerFragmentSolveAssignment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentSolveAssignmentTimer = textViewFragmentSolveAssignmentTimer;
    this.buttonFragmentSolveAssignmentNext = buttonFragmentSolveAssignmentNext;
    this.buttonFragmentSolveAssignmentPrevious = buttonFragmentSolveAssignmentPrevious;
    this.errorViewFragmentSolveAssignment = errorViewFragmentSolveAssignment;
    this.imageViewFragmentSolveAssignmentHint = imageViewFragmentSolveAssignmentHint;
    this.progressBarFragmentSolveAssignment = progressBarFragmentSolveAssignment;
    this.recyclerViewFragmentSolveAssignmentQuestions = recyclerViewFragmentSolveAssignmentQuestions;
    this.textViewFragmentSolveAssignmentCounter = textViewFragmentSolveAssignmentCounter;
    this.viewPagerFragmentSolveAssignment = viewPagerFragmentSolveAssignment;
  }

  /**
   * The subclass implements this; the views reflect a new value only after the binding pass it
   * triggers.
   */
  public abstract void setSettings(@Nullable com.dratelin.data.models.assignments.AssignmentSettings settings);

  /**
   * Returns the stored settings without reading any view, so the result may be newer than what is
   * on screen.
   */
  @Nullable
  public com.dratelin.data.models.assignments.AssignmentSettings getSettings() {
    return mSettings;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned root.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component, which may be null, instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gains container layout parameters only when it is added.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_slove_assignment; the cast in the two-argument
   * form relies on that layout.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSloveAssignmentBinding)bind(component, view, R.layout.fragment_slove_assignment);
  }
}
