/*
 * Declares the typed binding for the report card details layout. It exposes the content frame and
 * six text views as fields and holds the bound ReportCardDetails, whose setter a concrete subclass
 * implements. The static inflate methods create the binding from a LayoutInflater, either into a
 * parent or standalone, and bind wraps a view already inflated from the layout. The overloads
 * without a component pass the default binding component.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails;
import com.dratelin.reportcards.R;

/**
 * Binding of fragment_report_card_details: a report card's contents, shown once read.
 */
public abstract class FragmentReportCardDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, in the order the views are passed in.
   */
  @NonNull
  public final FrameLayout frameLayoutFragmentReportCardDetailsContent;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsStudentName;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsClassName;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsSemester;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsAverage;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsResult;

  @NonNull
  public final AppCompatTextView textViewFragmentReportCardDetailsNotes;

  /**
   * The current report: protected so the subclass's setter can write it and its bindings can read
   * it; Bindable marks it for property-change notifications.
   */
  @Bindable
  protected ReportCardDetails mReport;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentReportCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutFragmentReportCardDetailsContent,
      AppCompatTextView textViewFragmentReportCardDetailsStudentName,
      AppCompatTextView textViewFragmentReportCardDetailsClassName,
      AppCompatTextView textViewFragmentReportCardDetailsSemester,
      AppCompatTextView textViewFragmentReportCardDetailsAverage,
      AppCompatTextView textViewFragmentReportCardDetailsResult,
      AppCompatTextView textViewFragmentReportCardDetailsNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutFragmentReportCardDetailsContent = frameLayoutFragmentReportCardDetailsContent;
    this.textViewFragmentReportCardDetailsStudentName = textViewFragmentReportCardDetailsStudentName;
    this.textViewFragmentReportCardDetailsClassName = textViewFragmentReportCardDetailsClassName;
    this.textViewFragmentReportCardDetailsSemester = textViewFragmentReportCardDetailsSemester;
    this.textViewFragmentReportCardDetailsAverage = textViewFragmentReportCardDetailsAverage;
    this.textViewFragmentReportCardDetailsResult = textViewFragmentReportCardDetailsResult;
    this.textViewFragmentReportCardDetailsNotes = textViewFragmentReportCardDetailsNotes;
  }

  /**
   * Implementations store the report and schedule the views to be refreshed.
   */
  public abstract void setReport(@Nullable ReportCardDetails report);

  @Nullable
  public ReportCardDetails getReport() {
    return mReport;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, false only uses root
   * for layout parameters.
   */
  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_report_card_details and returns the binding that matches that
    // layout.
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, as in the overload below with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_report_card_details, using the default component.
   */
  public static FragmentReportCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id and the result is cast to this class.
    return (FragmentReportCardDetailsBinding)bind(component, view, R.layout.fragment_report_card_details);
  }
}
