/*
 * Holds the title view and the radio group of the multiple-choice layout, along with the question
 * bound to them. Static factories either inflate that layout or wrap an existing view of it, each
 * ending in ViewDataBinding.inflateInternal or bind with R.layout.fragment_multiple_choice. The
 * non-deprecated forms supply the default binding component. A question passed to setQuestion
 * reaches the title once the subclass runs its binding pass.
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
 * Binding for fragment_multiple_choice: a question answered by one of its choices (rows
 * row_answer_radio_button).
 */
public abstract class FragmentMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentMultipleChoiceTitle;

  @NonNull
  public final android.widget.RadioGroup radioGroupFragmentMultipleChoiceAnswers;

  /**
   * Question last given to setQuestion, null until the first call; getQuestion exposes it.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  /**
   * Views come from the subclass in slot order, title then radio group, after the superclass
   * constructor has run.
   */
  protected FragmentMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentMultipleChoiceTitle,
      android.widget.RadioGroup radioGroupFragmentMultipleChoiceAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentMultipleChoiceTitle = textViewFragmentMultipleChoiceTitle;
    this.radioGroupFragmentMultipleChoiceAnswers = radioGroupFragmentMultipleChoiceAnswers;
  }

  /**
   * The subclass keeps the question, flags it dirty and schedules a rebind, so the title updates
   * only after that pass.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  /**
   * Returns the stored value, which may not yet be reflected in the title while a rebind is
   * pending.
   */
  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root.
   */
  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with a caller-chosen binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so container layout parameters apply only after the root is added.
   */
  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_multiple_choice; the cast in the
   * two-argument form assumes that layout.
   */
  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipleChoiceBinding)bind(component, view, R.layout.fragment_multiple_choice);
  }
}
