/*
 * Holds the title view and the answers container of the multiple-select layout, along with the
 * question bound to them. Static factories either inflate that layout or wrap an existing view of
 * it, finishing in ViewDataBinding.inflateInternal or bind with R.layout.fragment_multiple_select.
 * The non-deprecated forms pass the default binding component. After setQuestion, the subclass
 * refreshes the title on its next binding pass, while the answers container is left to callers.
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
 * Binding for fragment_multiple_select: a question answered by any of its choices (rows
 * row_answer_check_box).
 */
public abstract class FragmentMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentMultipleSelectTitle;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFragmentMultipleSelectAnswers;

  /**
   * Stores the most recent question from setQuestion, null before the first one; getQuestion reads
   * it.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  /**
   * The subclass hands over the located title and answers container after the base binding's
   * constructor has run.
   */
  protected FragmentMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentMultipleSelectTitle,
      android.widget.LinearLayout linearLayoutFragmentMultipleSelectAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentMultipleSelectTitle = textViewFragmentMultipleSelectTitle;
    this.linearLayoutFragmentMultipleSelectAnswers = linearLayoutFragmentMultipleSelectAnswers;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind; the title reflects it
   * only after that pass.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  /**
   * Gives back the stored field, which can lead the title view while a rebind is still pending.
   */
  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and attaching the result is the
   * caller's job.
   */
  @NonNull
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null, in place of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleSelectBinding>inflateInternal(inflater, R.layout.fragment_multiple_select, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so no container layout parameters apply until it is added.
   */
  @NonNull
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleSelectBinding>inflateInternal(inflater, R.layout.fragment_multiple_select, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_multiple_select; the two-argument form casts on that
   * basis.
   */
  @NonNull
  public static FragmentMultipleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipleSelectBinding)bind(component, view, R.layout.fragment_multiple_select);
  }
}
