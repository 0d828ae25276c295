/*
 * Holds the title view and the items container of the matching layout, along with the question
 * bound to them. Static factories either inflate that layout or wrap an existing view of it, each
 * finishing in ViewDataBinding.inflateInternal or bind with R.layout.fragment_matching. The
 * non-deprecated forms pass the default binding component. Callers give the question through
 * setQuestion, and the subclass refreshes the title in its next binding pass.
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
 * Binding for fragment_matching: a question of items to match (rows row_matching).
 */
public abstract class FragmentMatchingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentMatchingTitle;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFragmentMatchingItems;

  /**
   * Last question given to setQuestion, null before the first call, read back by getQuestion.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  /**
   * The subclass supplies the views it located, title then items container, after the base binding
   * is set up.
   */
  protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentMatchingTitle,
      android.widget.LinearLayout linearLayoutFragmentMatchingItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentMatchingTitle = textViewFragmentMatchingTitle;
    this.linearLayoutFragmentMatchingItems = linearLayoutFragmentMatchingItems;
  }

  /**
   * The subclass records the question, marks it dirty and requests a rebind; the title follows
   * only after that pass.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  /**
   * Returns the field as stored, which can be ahead of the title view while a pass is pending.
   */
  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false the caller must attach the returned root; root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit, possibly null, binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root has no container layout parameters until added.
   */
  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, null, false, component);
  }

  /**
   * Binds an already inflated fragment_matching view; the two-argument form casts on that
   * assumption.
   */
  @NonNull
  public static FragmentMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchingBinding)bind(component, view, R.layout.fragment_matching);
  }
}
