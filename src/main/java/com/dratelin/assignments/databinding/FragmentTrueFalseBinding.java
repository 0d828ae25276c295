/*
 * Base type for the true/false question layout. It holds the title text, the two radio buttons and
 * their group as final fields, along with the bound Question, and offers static entry points that
 * inflate or bind the layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_true_false, and every bind overload ends in ViewDataBinding.bind. The concrete subclass
 * supplies setQuestion and the rebind logic.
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
 * Binding for fragment_true_false: a statement answered true or false.
 */
public abstract class FragmentTrueFalseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentTrueFalseTitle;

  @NonNull
  public final android.widget.RadioButton radioButtonFragmentTrueFalseFalse;

  @NonNull
  public final android.widget.RadioButton radioButtonFragmentTrueFalseTrue;

  @NonNull
  public final android.widget.RadioGroup radioGroupFragmentTrueFalse;

  /**
   * Set by the subclass's setQuestion and returned unchanged by getQuestion. It is null until a
   * question is bound, and reading it never schedules a rebind.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  protected FragmentTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentTrueFalseTitle,
      android.widget.RadioButton radioButtonFragmentTrueFalseFalse,
      android.widget.RadioButton radioButtonFragmentTrueFalseTrue,
      android.widget.RadioGroup radioGroupFragmentTrueFalse) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentTrueFalseTitle = textViewFragmentTrueFalseTitle;
    this.radioButtonFragmentTrueFalseFalse = radioButtonFragmentTrueFalseFalse;
    this.radioButtonFragmentTrueFalseTrue = radioButtonFragmentTrueFalseTrue;
    this.radioGroupFragmentTrueFalse = radioGroupFragmentTrueFalse;
  }

  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and it receives the view as a child
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, null, false, component);
  }

  @NonNull
  public static FragmentTrueFalseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's generic result to this binding type for a
    // fragment_true_false view.
    return (FragmentTrueFalseBinding)bind(component, view, R.layout.fragment_true_false);
  }
}
