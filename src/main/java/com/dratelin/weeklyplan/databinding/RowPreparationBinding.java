/*
 * Holds the preparation row's three TextViews and its bindable preparation, with inflate and bind
 * entry points that all end in ViewDataBinding's routines with the row_preparation layout.
 * setPreparation is left to the implementing subclass, while getPreparation returns whatever was
 * last stored.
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
 * Binding of row_preparation: a lecture's preparation: the lecture, the lesson's title and description.
 */
public abstract class RowPreparationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowPreparationDescription;

  @NonNull
  public final android.widget.TextView textViewRowPreparationLecture;

  @NonNull
  public final android.widget.TextView textViewRowPreparationTitle;

  /**
   * Null until setPreparation runs.
   */
  @Bindable
  protected com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation mPreparation;

  /**
   * The three TextViews arrive in description, lecture, title order and are stored once as final
   * fields.
   */
  protected RowPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowPreparationDescription,
      android.widget.TextView textViewRowPreparationLecture,
      android.widget.TextView textViewRowPreparationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowPreparationDescription = textViewRowPreparationDescription;
    this.textViewRowPreparationLecture = textViewRowPreparationLecture;
    this.textViewRowPreparationTitle = textViewRowPreparationTitle;
  }

  public abstract void setPreparation(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation preparation);

  @Nullable
  public com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation getPreparation() {
    return mPreparation;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, null, false, component);
  }

  /**
   * The view must come from row_preparation, since that layout id is passed along with it.
   */
  public static RowPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPreparationBinding)bind(component, view, R.layout.row_preparation);
  }
}
