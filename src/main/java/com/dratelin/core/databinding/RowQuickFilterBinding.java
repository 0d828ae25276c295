/*
 * Declares the binding of the row_quick_filter layout with three bindable values: the row's text,
 * its own position and the selected position. They are read through getters and written through
 * setters that a subclass implements. Static inflate and bind helpers pass the layout id to
 * ViewDataBinding, and the short forms use DataBindingUtil's default component.
 */
package com.dratelin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.R;

/**
 * Abstract binding for row_quick_filter: one filter of a QuickFilterView. The row is selected when
 * its position equals the selected position.
 */
public abstract class RowQuickFilterBinding extends ViewDataBinding {
  /**
   * Only the subclass setters write these fields and mark them for rebinding, so writing a field
   * directly does not update the view.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected int mSelectedPosition;

  protected RowQuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements each setter so that it both stores the value and marks its part of the
   * view for rebinding.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass through unchanged; QuickFilterView passes false,
    // which leaves attaching the row to RecyclerView.
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the row's root view are not applied.
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, null, false, component);
  }

  @NonNull
  public static RowQuickFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated row_quick_filter, and the cast assumes
    // the binding found for that layout is of this type.
    return (RowQuickFilterBinding)bind(component, view, R.layout.row_quick_filter);
  }
}
