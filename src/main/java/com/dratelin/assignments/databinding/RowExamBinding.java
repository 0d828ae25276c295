/*
 * Binds row_exam to one question and two indices, position and selectedPosition, kept in bindable
 * protected fields. The setters are abstract so that the implementing subclass can mark each
 * change and schedule a rebind, while the getters return the last value set. Every static factory
 * ends in inflateInternal or the base bind with R.layout.row_exam. They differ only in parent,
 * attachment and binding component, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for row_exam: the number of a question in the strip of an assignment's questions.
 */
public abstract class RowExamBinding extends ViewDataBinding {
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mPosition;

  protected RowExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * The implementation compares selectedPosition with position and displays position plus one, so
   * both must use the same 0-based indexing.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * A non-null root lets the row's layout params be resolved against that parent even when
   * attachToRoot is false, which is what list adapters need.
   */
  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, root, attachToRoot, component);
  }

  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, null, false, component);
  }

  /**
   * The view must be the root of a row_exam layout; this returns its binding rather than inflating
   * anything.
   */
  @NonNull
  public static RowExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowExamBinding)bind(component, view, R.layout.row_exam);
  }
}
