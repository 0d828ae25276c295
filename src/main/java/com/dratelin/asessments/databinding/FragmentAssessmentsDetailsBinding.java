/*
 * Holds the card and three text views of the fragment_assessments_details layout plus the
 * AssessmentsDetails bound to them. It provides static inflate and bind entry points for that
 * layout. FragmentAssessmentsDetailsBindingImpl implements setAssessmentDetails and writes the
 * bound value into the views on each binding pass, so callers set the details and let the views
 * follow.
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
import androidx.cardview.widget.CardView;
import com.dratelin.data.models.assessments.AssessmentsDetails;
import com.dratelin.asessments.R;

/**
 * Binding of fragment_assessments_details: an assessment's result in a card above the list of its parts.
 */
public abstract class FragmentAssessmentsDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout. The card's
   * visibility depends on whether details are bound.
   */
  @NonNull
  public final CardView cardViewFragmentAssessmentsDetailsPercentage;

  @NonNull
  public final AppCompatTextView textViewFragmentAssessmentsDetailsTitle;

  @NonNull
  public final AppCompatTextView textViewFragmentAssessmentsDetailsPercentage;

  @NonNull
  public final AppCompatTextView textViewFragmentAssessmentsDetailsMark;

  /**
   * Written through setAssessmentDetails so a rebind is scheduled; read by getAssessmentDetails
   * and the binding pass.
   */
  @Bindable
  protected AssessmentsDetails mAssessmentDetails;

  /**
   * The views arrive in layout order after _localFieldCount, which the subclass passes as 0.
   */
  protected FragmentAssessmentsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFragmentAssessmentsDetailsPercentage,
      AppCompatTextView textViewFragmentAssessmentsDetailsTitle,
      AppCompatTextView textViewFragmentAssessmentsDetailsPercentage,
      AppCompatTextView textViewFragmentAssessmentsDetailsMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFragmentAssessmentsDetailsPercentage = cardViewFragmentAssessmentsDetailsPercentage;
    this.textViewFragmentAssessmentsDetailsTitle = textViewFragmentAssessmentsDetailsTitle;
    this.textViewFragmentAssessmentsDetailsPercentage = textViewFragmentAssessmentsDetailsPercentage;
    this.textViewFragmentAssessmentsDetailsMark = textViewFragmentAssessmentsDetailsMark;
  }

  /**
   * In FragmentAssessmentsDetailsBindingImpl, null is accepted: it hides the card, clears the
   * title and mark, and formats the percentage as 0.
   */
  public abstract void setAssessmentDetails(@Nullable AssessmentsDetails assessmentDetails);

  @Nullable
  public AssessmentsDetails getAssessmentDetails() {
    return mAssessmentDetails;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_assessments_details with the given component and returns its binding.
    return ViewDataBinding.<FragmentAssessmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assessments_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the view.
   */
  @NonNull
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assessments_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_assessments_details layout.
   */
  public static FragmentAssessmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssessmentsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for that layout using the given component.
    return (FragmentAssessmentsDetailsBinding)bind(component, view, R.layout.fragment_assessments_details);
  }
}
