/*
 * Binds row_survey's three text views to one Survey. The fields hold the views, and the survey is
 * set through setSurveyItem, which the concrete binding implements. The static methods either
 * inflate the layout or wrap a view already inflated from it. Overloads without a component use
 * the default binding component; the deprecated ones take it explicitly.
 */
package com.dratelin.surveys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.surveys.R;

/**
 * Binding of row_survey: a survey's title, what it belongs to and when it was made.
 */
public abstract class RowSurveyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSurveyTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSurveyParentTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowSurveyDate;

  /**
   * Read back by getSurveyItem and changed only through setSurveyItem; a null survey leaves all
   * three texts empty.
   */
  @Bindable
  protected com.dratelin.data.models.surveys.Survey mSurveyItem;

  protected RowSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowSurveyTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowSurveyParentTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowSurveyDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSurveyTitle = textViewRowSurveyTitle;
    this.textViewRowSurveyParentTitle = textViewRowSurveyParentTitle;
    this.textViewRowSurveyDate = textViewRowSurveyDate;
  }

  public abstract void setSurveyItem(@Nullable com.dratelin.data.models.surveys.Survey surveyItem);

  @Nullable
  public com.dratelin.data.models.surveys.Survey getSurveyItem() {
    return mSurveyItem;
  }

  /**
   * With attachToRoot false the row takes its layout params from root but is not added to it, as a
   * RecyclerView row must be.
   */
  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied to the row's root.
   */
  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_survey instead of inflating a new one.
   */
  public static RowSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSurveyBinding)bind(component, view, R.layout.row_survey);
  }
}
