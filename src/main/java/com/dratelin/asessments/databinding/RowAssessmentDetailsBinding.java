/*
 * Declares the typed handle to the row_assessment_details layout: one text view for a detail's
 * title, one for its mark, plus the AssessmentDetailsItem they show. The static inflate and bind
 * factories pass R.layout.row_assessment_details to ViewDataBinding, which creates the concrete
 * binding. That binding's setAssessmentDetails stores the item and schedules both views to be
 * refilled.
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
import com.dratelin.data.models.assessments.AssessmentDetailsItem;
import com.dratelin.asessments.R;

/**
 * Binding of row_assessment_details: a part of an assessment and the mark in it.
 */
public abstract class RowAssessmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowAssessmentDetailsTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentDetailsMark;

  /**
   * The current item, written through setAssessmentDetails in the concrete binding and returned by
   * getAssessmentDetails; it is null until set.
   */
  @Bindable
  protected AssessmentDetailsItem mAssessmentDetails;

  /**
   * Takes both text views already located in the inflated layout; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected RowAssessmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAssessmentDetailsTitle,
      AppCompatTextView textViewRowAssessmentDetailsMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAssessmentDetailsTitle = textViewRowAssessmentDetailsTitle;
    this.textViewRowAssessmentDetailsMark = textViewRowAssessmentDetailsMark;
  }

  public abstract void setAssessmentDetails(@Nullable AssessmentDetailsItem assessmentDetails);

  @Nullable
  public AssessmentDetailsItem getAssessmentDetails() {
    return mAssessmentDetails;
  }

  @NonNull
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<RowAssessmentDetailsBinding>inflateInternal(inflater, R.layout.row_assessment_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the layout_ attributes of the layout's root are not applied.
    return ViewDataBinding.<RowAssessmentDetailsBinding>inflateInternal(inflater, R.layout.row_assessment_details, null, false, component);
  }

  /**
   * view must be the root view of an inflated row_assessment_details layout.
   */
  public static RowAssessmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAssessmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAssessmentDetailsBinding)bind(component, view, R.layout.row_assessment_details);
  }
}
