/*
 * Holds typed references to the weekly plan screen's views and its one bindable variable, the
 * plan, and offers static ways to obtain a binding. The inflate overloads inflate
 * fragment_weekly_plan, and bind wraps a view already inflated from it; all of them end in
 * ViewDataBinding's own routines, which return the implementing subclass that supplies setPlan.
 * The view fields are final and set once in the constructor, so they stay the same for the
 * binding's lifetime.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.R;

/**
 * Binding of fragment_weekly_plan: the week's title between the previous and next week arrows, the days and the selected day's preparations.
 */
public abstract class FragmentWeeklyPlanBinding extends ViewDataBinding {
  @NonNull
  public final com.dratelin.core.custom.views.ErrorView errorViewFragmentWeeklyPlan;

  @NonNull
  public final android.widget.ImageView imageViewFragmentWeeklyPlanNextWeek;

  @NonNull
  public final android.widget.ImageView imageViewFragmentWeeklyPlanPreviousWeek;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentWeeklyPlan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentWeeklyPlanPreparations;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentWeeklyPlanWeekDays;

  @NonNull
  public final android.widget.TextView textViewFragmentWeeklyPlanMonthTitle;

  /**
   * Written by the subclass's setPlan and read back both by getPlan and by the binding pass; it is
   * null until a plan is set.
   */
  @Bindable
  protected com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper mPlan;

  /**
   * Receives the view references in a fixed order, which the subclass must match when it passes
   * its looked-up views.
   */
  protected FragmentWeeklyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dratelin.core.custom.views.ErrorView errorViewFragmentWeeklyPlan,
      android.widget.ImageView imageViewFragmentWeeklyPlanNextWeek,
      android.widget.ImageView imageViewFragmentWeeklyPlanPreviousWeek,
      android.widget.ProgressBar progressBarFragmentWeeklyPlan,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentWeeklyPlanPreparations,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentWeeklyPlanWeekDays,
      android.widget.TextView textViewFragmentWeeklyPlanMonthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentWeeklyPlan = errorViewFragmentWeeklyPlan;
    this.imageViewFragmentWeeklyPlanNextWeek = imageViewFragmentWeeklyPlanNextWeek;
    this.imageViewFragmentWeeklyPlanPreviousWeek = imageViewFragmentWeeklyPlanPreviousWeek;
    this.progressBarFragmentWeeklyPlan = progressBarFragmentWeeklyPlan;
    this.recyclerViewFragmentWeeklyPlanPreparations = recyclerViewFragmentWeeklyPlanPreparations;
    this.recyclerViewFragmentWeeklyPlanWeekDays = recyclerViewFragmentWeeklyPlanWeekDays;
    this.textViewFragmentWeeklyPlanMonthTitle = textViewFragmentWeeklyPlanMonthTitle;
  }

  /**
   * Implementations store the plan and schedule a rebind instead of updating the views at once.
   */
  public abstract void setPlan(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper plan);

  @Nullable
  public com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper getPlan() {
    return mPlan;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, null, false, component);
  }

  /**
   * The view must come from fragment_weekly_plan, since that layout id is passed along with it.
   */
  public static FragmentWeeklyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeeklyPlanBinding)bind(component, view, R.layout.fragment_weekly_plan);
  }
}
