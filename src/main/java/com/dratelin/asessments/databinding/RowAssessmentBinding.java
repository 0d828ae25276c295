/*
 * Declares the typed handle to the row_assessment layout: four text views for an assessment's
 * title, subject, date and percentage, plus the Assessment they show. The static inflate and bind
 * factories pass the layout id R.layout.row_assessment to ViewDataBinding, which builds the
 * concrete binding. That binding's setAssessments stores the value and schedules the views to be
 * refilled. Callers inflate or bind once per row, then call setAssessments whenever the row's
 * Assessment changes.
 */
package com.dratelin.asessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.assessments.Assessment;
import com.dratelin.asessments.R;

/**
 * Binding of row_assessment: an assessment, its subject, date and percentage.
 */
public abstract class RowAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowAssessmentTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentSubject;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentDate;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentPercentage;

  /**
   * The current Assessment, written only through setAssessments in the concrete binding and read
   * back by getAssessments; it is null until a value is set.
   */
  @Bindable
  protected Assessment mAssessments;

  /**
   * Receives the text views already located in the inflated layout; _localFieldCount is the number
   * of observable fields the binding watches, passed unchanged to ViewDataBinding.
   */
  protected RowAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAssessmentTitle,
      AppCompatTextView textViewRowAssessmentSubject,
      AppCompatTextView textViewRowAssessmentDate,
      AppCompatTextView textViewRowAssessmentPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAssessmentTitle = textViewRowAssessmentTitle;
    this.textViewRowAssessmentSubject = textViewRowAssessmentSubject;
    this.textViewRowAssessmentDate = textViewRowAssessmentDate;
    this.textViewRowAssessmentPercentage = textViewRowAssessmentPercentage;
  }

  public abstract void setAssessments(@Nullable Assessment assessments);

  @Nullable
  public Assessment getAssessments() {
    return mAssessments;
  }

  @NonNull
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the row to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<RowAssessmentBinding>inflateInternal(inflater, R.layout.row_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root are not applied.
    return ViewDataBinding.<RowAssessmentBinding>inflateInternal(inflater, R.layout.row_assessment, null, false, component);
  }

  /**
   * view must be the root view of an inflated row_assessment layout.
   */
  public static RowAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAssessmentBinding)bind(component, view, R.layout.row_assessment);
  }
}
