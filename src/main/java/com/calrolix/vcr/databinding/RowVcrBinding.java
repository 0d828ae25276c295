/*
 * Exposes the ten views of the row_vcr layout and holds the VcrResponse displayed in them. It also
 * provides static factories that inflate the layout or wrap an existing view. The setter is
 * abstract: RowVcrBindingImpl stores the item, observes it and writes its fields into these views.
 * Some views, such as the "more" button group and the time icon, get no bound value there, so any
 * change to them is left to the caller. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_vcr, using the default
 * DataBindingComponent unless one is passed.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.dratelin.data.models.vcr.VcrResponse;

public abstract class RowVcrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Located by id only in RowVcrBindingImpl, and no expression writes to it.
   */
  @NonNull
  public final AppCompatImageView imageViewRowVcrMore;

  /**
   * Located by id only in RowVcrBindingImpl. It is the container around imageViewRowVcrMore, per
   * its id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRowVcrMore;

  @NonNull
  public final AppCompatImageView rowVcrImgViewGrade;

  /**
   * Located by id only. Unlike rowVcrTxtViewTime, it is never hidden or changed by the binding.
   */
  @NonNull
  public final AppCompatImageView rowVcrImgViewTime;

  /**
   * Its color comes from the vendor's color through BindingAdapters in RowVcrBindingImpl.
   */
  @NonNull
  public final AppCompatImageView rowVcrImgViewVendorIcon;

  /**
   * Shows the lecture names. It is hidden together with rowVcrImgViewGrade when the item has no
   * lecture list.
   */
  @NonNull
  public final AppCompatTextView rowVcrTxtViewGrade;

  @NonNull
  public final AppCompatTextView rowVcrTxtViewTime;

  @NonNull
  public final AppCompatTextView rowVcrTxtViewTitleNew;

  @NonNull
  public final AppCompatTextView rowVcrTxtViewVendorNew;

  /**
   * Last item passed to setVcrItem. In RowVcrBindingImpl the same object is also registered as
   * observed slot 0, so its property notifications trigger rebinds.
   */
  @Bindable
  protected VcrResponse mVcrItem;

  /**
   * The parameter order here must match the order of casts from the bindings array in the subclass
   * constructor. Two views of the same type that are swapped would still compile but end up in the
   * wrong fields.
   */
  protected RowVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView imageViewRowVcrMore,
      RelativeLayout relativeLayoutRowVcrMore, AppCompatImageView rowVcrImgViewGrade,
      AppCompatImageView rowVcrImgViewTime, AppCompatImageView rowVcrImgViewVendorIcon,
      AppCompatTextView rowVcrTxtViewGrade, AppCompatTextView rowVcrTxtViewTime,
      AppCompatTextView rowVcrTxtViewTitleNew, AppCompatTextView rowVcrTxtViewVendorNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageViewRowVcrMore = imageViewRowVcrMore;
    this.relativeLayoutRowVcrMore = relativeLayoutRowVcrMore;
    this.rowVcrImgViewGrade = rowVcrImgViewGrade;
    this.rowVcrImgViewTime = rowVcrImgViewTime;
    this.rowVcrImgViewVendorIcon = rowVcrImgViewVendorIcon;
    this.rowVcrTxtViewGrade = rowVcrTxtViewGrade;
    this.rowVcrTxtViewTime = rowVcrTxtViewTime;
    this.rowVcrTxtViewTitleNew = rowVcrTxtViewTitleNew;
    this.rowVcrTxtViewVendorNew = rowVcrTxtViewVendorNew;
  }

  /**
   * Implementations must also move observation to the new item, or later changes such as deleting
   * would not refresh the row.
   */
  public abstract void setVcrItem(@Nullable VcrResponse vcrItem);

  @Nullable
  public VcrResponse getVcrItem() {
    return mVcrItem;
  }

  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, root, attachToRoot, component);
  }

  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_vcr.
   */
  public static RowVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVcrBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowVcrBinding)bind(component, view, R.layout.row_vcr);
  }
}
