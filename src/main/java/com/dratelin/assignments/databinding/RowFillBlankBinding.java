/*
 * Binds row_fill_blank, exposing its title TextView and answer EditText as public fields along
 * with a bindable text string. The subclass finds both views in the inflated layout and passes
 * them to the constructor. setText is abstract so that the subclass can track the change, and
 * getText returns the last value set. The static inflate and bind factories all end in
 * inflateInternal or the base bind with R.layout.row_fill_blank, using the default binding
 * component unless one is given.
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
 * Binding for row_fill_blank: a sentence with a blank and the field it is filled in with.
 */
public abstract class RowFillBlankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowFillBlankTitle;

  /**
   * No variable is bound to the answer field, so its content is only what the user types or what
   * code sets through this reference.
   */
  @NonNull
  public final android.widget.EditText editTextRowFillBlankAnswer;

  @Bindable
  protected java.lang.String mText;

  protected RowFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowFillBlankTitle,
      android.widget.EditText editTextRowFillBlankAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowFillBlankTitle = textViewRowFillBlankTitle;
    this.editTextRowFillBlankAnswer = editTextRowFillBlankAnswer;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  /**
   * Passing the list's parent with attachToRoot false gives the row correct layout params without
   * adding it to that parent.
   */
  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, null, false, component);
  }

  @NonNull
  public static RowFillBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFillBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFillBlankBinding)bind(component, view, R.layout.row_fill_blank);
  }
}
