/*
 * Holds the views of an essay question, its title and an answer field, together with the question
 * variable, and offers inflate and bind to get an instance. The subclass implements setQuestion;
 * getQuestion returns the field it writes. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated forms.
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
 * Binding for fragment_essay: a question answered with free text.
 */
public abstract class FragmentEssayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentEssayTitle;

  /**
   * The subclass never writes this field, so rebinds leave the typed answer untouched.
   */
  @NonNull
  public final android.widget.EditText editTextFragmentEssayAnswer;

  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  protected FragmentEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentEssayTitle,
      android.widget.EditText editTextFragmentEssayAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentEssayTitle = textViewFragmentEssayTitle;
    this.editTextFragmentEssayAnswer = editTextFragmentEssayAnswer;
  }

  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEssayBinding>inflateInternal(inflater, R.layout.fragment_essay, root, attachToRoot, component);
  }

  /**
   * Same as passing root null and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEssayBinding>inflateInternal(inflater, R.layout.fragment_essay, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_essay; the cast in the component form holds for
   * views of that layout.
   */
  @NonNull
  public static FragmentEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEssayBinding)bind(component, view, R.layout.fragment_essay);
  }
}
