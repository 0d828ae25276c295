/*
 * Gives typed access to the three text views of education_list_row_item and to the Education they
 * show. The static inflate overloads create the row with its binding, while bind attaches one to a
 * view already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default one. setEducation is left to EducationListRowItemBindingImpl, which redraws on the next
 * binding pass rather than at once.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

/**
 * Binding for education_list_row_item: a school of the public profile: the school, degree and years.
 */
public abstract class EducationListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewEducationListRowItemSchool;

  @NonNull
  public final android.widget.TextView textViewEducationListRowItemDegree;

  @NonNull
  public final android.widget.TextView textViewEducationListRowItemPeriod;


  /**
   * Written by setEducation and returned as is by getEducation; null until an education is set.
   */
  @Bindable
  protected com.dratelin.data.models.profile.Education mEducation;

  /**
   * The views arrive already looked up, so the final fields keep them for the binding's life. The
   * subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected EducationListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewEducationListRowItemSchool,
      android.widget.TextView textViewEducationListRowItemDegree,
      android.widget.TextView textViewEducationListRowItemPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEducationListRowItemSchool = textViewEducationListRowItemSchool;
    this.textViewEducationListRowItemDegree = textViewEducationListRowItemDegree;
    this.textViewEducationListRowItemPeriod = textViewEducationListRowItemPeriod;
  }

  public abstract void setEducation(@Nullable com.dratelin.data.models.profile.Education education);

  @Nullable
  public com.dratelin.data.models.profile.Education getEducation() {
    return mEducation;
  }

  @NonNull
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the row to root, false only takes
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is neither attached nor given layout params.
    return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, null, false, component);
  }

  @NonNull
  public static EducationListRowItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from education_list_row_item instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EducationListRowItemBinding)bind(component, view, R.layout.education_list_row_item);
  }
}
