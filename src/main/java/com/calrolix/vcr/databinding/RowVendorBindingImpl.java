/*
 * Shows a Vendor's name as text and passes its color, with a fixed background drawable, to the
 * shared BindingAdapters for the icon. setVendor and invalidateAll only set dirty bits and request
 * a rebind. executeBindings takes and clears those bits under the lock, then writes both views
 * whenever bit 0 or bit 1 was set. The Vendor is not observed, because there are zero local
 * fields. Changes inside it appear only after setVendor or invalidateAll is called again.
 */
package com.calrolix.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.BR;
import com.dratelin.core.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.vcr.vendor.Vendor;

public class RowVendorBindingImpl extends RowVendorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the root ConstraintLayout, and 1 and 2 are the icon and
    // the name view, read in that order by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is registered, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The icon is colored through the component's BindingAdapters. This check makes construction
    // fail early if no component was supplied, rather than failing in executeBindings.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rowVcrImgViewVendorIcon.setTag(null);
    this.rowVcrTxtViewVendorNew.setTag(null);
    // Records this binding on the root so a later bind on the same view finds it.
    setRootTag(root);
    // The first executeBindings runs even without setVendor, writing empty text and a null color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces pending bits with the invalidate bit, which the 0x3 mask still
        // covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.vendor returns false and changes nothing. A value of another type
    // throws ClassCastException.
    if (BR.vendor == variableId) {
      setVendor((Vendor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVendor(@Nullable Vendor Vendor) {
    this.mVendor = Vendor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that vendor changed, and the views are written later by the
    // scheduled executeBindings.
    notifyPropertyChanged(BR.vendor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen in one locked step, so a setter running afterwards sets a fresh
    // bit instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vendorName = null;
    int vendorBackground = 0;
    java.lang.String vendorColor = null;
    com.dratelin.data.models.vcr.vendor.Vendor vendor = mVendor;

    // 0x3 covers bit 0 and bit 1. For example, after setVendor the flags are 0x1, and 0x1 & 0x3 =
    // 1, so both views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        // read R.drawable.ic_vcr_vendor_background
        vendorBackground = R.drawable.ic_vcr_vendor_background;


        // A null vendor leaves the name and color null.
        if (vendor != null) {
          // read vendor.name
          vendorName = vendor.getName();
          // read vendor.color
          vendorColor = vendor.getColor();
        }
    }
    // A null name results in empty text, and a null color is passed as is to
    // setImageViewVectorColor.
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable comes from com.dratelin.core.R, imported in place of this module's R.
      this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.rowVcrImgViewVendorIcon, vendorBackground, "background", vendorColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewVendorNew, vendorName);
    }
  }
  // bit 0 (0x1L): vendor changed, bit 1 (0x2L): everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
