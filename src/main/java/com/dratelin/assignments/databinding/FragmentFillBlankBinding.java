/*
 * Holds the views of the fill-blank layout together with the question bound to them. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_fill_blank,
 * and each non-deprecated form passes the default binding component. Callers then hand over a
 * question through setQuestion, and the subclass decides when the views are refreshed from it.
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
 * Binding for fragment_fill_blank: a question of blanks to fill in (rows row_fill_blank).
 */
public abstract class FragmentFillBlankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentFillBlankTitle;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFragmentFillBlankBlanks;

  /**
   * Last question passed to setQuestion, and null until then. The subclass writes it and
   * getQuestion reads it back.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  /**
   * The subclass passes the views it found in the inflated tree and the count of observed local
   * fields. The superclass is set up before the views are stored.
   */
  protected FragmentFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentFillBlankTitle,
      android.widget.LinearLayout linearLayoutFragmentFillBlankBlanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentFillBlankTitle = textViewFragmentFillBlankTitle;
    this.linearLayoutFragmentFillBlankBlanks = linearLayoutFragmentFillBlankBlanks;
  }

  /**
   * The subclass implements this by storing the question, marking the binding dirty and scheduling
   * a rebind, so the title only changes after that pass runs.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  /**
   * Returns the stored value without touching the views, so it may be ahead of what the title
   * shows until the pending pass runs.
   */
  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankBinding>inflateInternal(inflater, R.layout.fragment_fill_blank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankBinding>inflateInternal(inflater, R.layout.fragment_fill_blank, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fill_blank; the cast in the two-argument
   * form relies on that layout.
   */
  @NonNull
  public static FragmentFillBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFillBlankBinding)bind(component, view, R.layout.fragment_fill_blank);
  }
}
