/*
 * Typed handle on the filter row layout. It exposes the title view and the bound Filterable, and
 * offers factory methods that inflate or attach the layout through DataBindingUtil. The setter is
 * abstract, so the concrete binding decides how a new Filterable reaches the title view.
 */
package com.dratelin.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.filter.R;
import com.dratelin.data.models.filter.Filterable;

/**
 * Binding of row_filter: one choice of a filter list.
 */
public abstract class RowFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowFilterTitle;

  /**
   * Holds the last Filterable passed to setFilterable; it stays null until a row is bound.
   */
  @Bindable
  protected Filterable mFilterable;

  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowFilterTitle = textViewRowFilterTitle;
  }

  public abstract void setFilterable(@Nullable Filterable filterable);

  @Nullable
  public Filterable getFilterable() {
    return mFilterable;
  }

  /**
   * Uses the default binding component; the adapter passes its parent with attachToRoot false so
   * that RecyclerView attaches the row itself.
   */
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root layout params from the XML are not applied.
   */
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  /**
   * The view must have been inflated from row_filter.
   */
  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}
