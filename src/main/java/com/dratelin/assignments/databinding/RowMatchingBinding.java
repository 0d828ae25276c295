/*
 * Binds row_matching, exposing its title TextView and choices Spinner as public fields along with
 * a bindable text string. The subclass locates both views in the inflated layout and hands them to
 * the constructor. setText is abstract so that the subclass can record the change, and getText
 * returns the last value set. Every static inflate and bind factory ends in inflateInternal or the
 * base bind with R.layout.row_matching, using the default binding component unless one is passed.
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
 * Binding for row_matching: an item and the list its match is picked from.
 */
public abstract class RowMatchingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowMatchingTitle;

  /**
   * No variable feeds the spinner, so its entries and selection come from outside this binding,
   * either through this field or from the layout itself.
   */
  @NonNull
  public final android.widget.Spinner spinnerRowMatchingChoices;

  @Bindable
  protected java.lang.String mText;

  protected RowMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowMatchingTitle,
      android.widget.Spinner spinnerRowMatchingChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowMatchingTitle = textViewRowMatchingTitle;
    this.spinnerRowMatchingChoices = spinnerRowMatchingChoices;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, root, attachToRoot, component);
  }

  @NonNull
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, null, false, component);
  }

  @NonNull
  public static RowMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_matching layout; nothing is inflated.
    return (RowMatchingBinding)bind(component, view, R.layout.row_matching);
  }
}
