/*
 * Exposes the vendor icon and vendor name views of the row_vendor layout and holds the Vendor they
 * show. It also provides static factories that inflate that layout or wrap an existing view. The
 * setter is abstract, and RowVendorBindingImpl turns the stored Vendor into text and icon color.
 * Every factory overload ends in ViewDataBinding.inflateInternal or bind with R.layout.row_vendor,
 * using the default DataBindingComponent unless one is passed.
 */
package com.calrolix.vcr.databinding;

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

import com.calrolix.vcr.R;
import com.dratelin.data.models.vcr.vendor.Vendor;

public abstract class RowVendorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowVcrImgViewVendorIcon;

  @NonNull
  public final AppCompatTextView rowVcrTxtViewVendorNew;

  /**
   * Last value passed to setVendor, and null until set. getVendor returns it unchanged.
   */
  @Bindable
  protected Vendor mVendor;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * objects the subclass tracks.
   */
  protected RowVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowVcrImgViewVendorIcon, AppCompatTextView rowVcrTxtViewVendorNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowVcrImgViewVendorIcon = rowVcrImgViewVendorIcon;
    this.rowVcrTxtViewVendorNew = rowVcrTxtViewVendorNew;
  }

  /**
   * Implementations must store the value and schedule a rebind. In RowVendorBindingImpl, null
   * gives empty text and a null color.
   */
  public abstract void setVendor(@Nullable Vendor vendor);

  @Nullable
  public Vendor getVendor() {
    return mVendor;
  }

  @NonNull
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVendorBinding>inflateInternal(inflater, R.layout.row_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVendorBinding>inflateInternal(inflater, R.layout.row_vendor, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_vendor.
   */
  public static RowVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVendorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowVendorBinding)bind(component, view, R.layout.row_vendor);
  }
}
