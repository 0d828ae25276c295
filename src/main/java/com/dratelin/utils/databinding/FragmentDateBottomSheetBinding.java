/*
 * Exposes the date bottom sheet's calendar, select image and title as final fields and holds one
 * bindable variable, the fragment behind the sheet. The fragment is passed in through the abstract
 * setter. The subclass then shows a title taken from the fragment's arguments and forwards
 * calendar and select events back to the fragment. The static factories inflate or bind the date
 * bottom sheet layout through the data binding library.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView fragmentSelectDateCalendarView;

  @NonNull
  public final AppCompatImageView fragmentSelectDateImgViewSelect;

  @NonNull
  public final MaterialTextView fragmentSelectDateTxtViewTitle;

  /**
   * Fragment set through setDateBottomSheetFragment, null until then. It is both the source of the
   * title and the target of user events.
   */
  @Bindable
  protected DateBottomSheetFragment mDateBottomSheetFragment;

  /**
   * Stores each view as given. The subclass passes them cast from its binding array, with zero
   * observable fields.
   */
  protected FragmentDateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView fragmentSelectDateCalendarView,
      AppCompatImageView fragmentSelectDateImgViewSelect,
      MaterialTextView fragmentSelectDateTxtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectDateCalendarView = fragmentSelectDateCalendarView;
    this.fragmentSelectDateImgViewSelect = fragmentSelectDateImgViewSelect;
    this.fragmentSelectDateTxtViewTitle = fragmentSelectDateTxtViewTitle;
  }

  /**
   * Subclasses store the fragment, set its dirty bit and request a rebind.
   */
  public abstract void setDateBottomSheetFragment(
      @Nullable DateBottomSheetFragment dateBottomSheetFragment);

  @Nullable
  public DateBottomSheetFragment getDateBottomSheetFragment() {
    return mDateBottomSheetFragment;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from the date bottom sheet layout.
   */
  public static FragmentDateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDateBottomSheetBinding)bind(component, view, R.layout.fragment_date_bottom_sheet);
  }
}
