/*
 * Builds the typed binding of the multi-selection row. The inflate overloads create it from
 * R.layout.row_multi_selection through ViewDataBinding.inflateInternal, and the bind overloads
 * attach it to a row already inflated. Overloads without a component pass DataBindingUtil's
 * default one. Setting the row's Selectable is left to a subclass, while getSelectable reads the
 * protected field.
 */
package com.dratelin.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.selection.R;
import com.dratelin.data.models.selection.Selectable;

/**
 * Typed view holder for R.layout.row_multi_selection. It shows one Selectable as a text item and a
 * selection image.
 */
public abstract class RowMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  @Bindable
  protected Selectable mSelectable;

  /**
   * The two views are handed in already found, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected RowMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the row's root element are not applied
    // until it is added to a parent.
    return ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, null, false, component);
  }

  public static RowMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_multi_selection layout.
    return (RowMultiSelectionBinding)bind(component, view, R.layout.row_multi_selection);
  }
}
