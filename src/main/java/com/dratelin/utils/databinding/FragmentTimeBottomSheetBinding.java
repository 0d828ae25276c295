/*
 * Declares the typed views of the time bottom-sheet layout plus one bindable variable that holds a
 * TimeBottomSheetFragment. The views are two TimePickers, three text views, an image view and a
 * plain View. The constructor takes these views in a fixed order from the concrete subclass and
 * keeps them as final fields. The fragment variable is written through the abstract setter and
 * read back through the getter. The static inflate and bind helpers all resolve the fixed
 * fragment_time_bottom_sheet layout. The ones without a component argument forward to their
 * deprecated overloads with DataBindingUtil's default component.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTimeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentSelectTimeImgViewSelect;

  /**
   * The From and To pickers share a type, so only their names tell them apart.
   */
  @NonNull
  public final TimePicker fragmentSelectTimeTimePickerFrom;

  @NonNull
  public final TimePicker fragmentSelectTimeTimePickerTo;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewFrom;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTitle;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTo;

  @NonNull
  public final View fragmentSelectTimeViewLine;

  /**
   * Protected so the setter in a subclass can write it; getTimeBottomSheetFragment returns null
   * until it is set.
   */
  @Bindable
  protected TimeBottomSheetFragment mTimeBottomSheetFragment;

  /**
   * Parameter order decides which view lands in which field; swapping two of the same type, such
   * as the two TimePickers or the three text views, would still compile but bind the wrong view.
   */
  protected FragmentTimeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView fragmentSelectTimeImgViewSelect,
      TimePicker fragmentSelectTimeTimePickerFrom, TimePicker fragmentSelectTimeTimePickerTo,
      MaterialTextView fragmentSelectTimeTxtViewFrom,
      MaterialTextView fragmentSelectTimeTxtViewTitle, MaterialTextView fragmentSelectTimeTxtViewTo,
      View fragmentSelectTimeViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
    this.fragmentSelectTimeTimePickerFrom = fragmentSelectTimeTimePickerFrom;
    this.fragmentSelectTimeTimePickerTo = fragmentSelectTimeTimePickerTo;
    this.fragmentSelectTimeTxtViewFrom = fragmentSelectTimeTxtViewFrom;
    this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
    this.fragmentSelectTimeTxtViewTo = fragmentSelectTimeTxtViewTo;
    this.fragmentSelectTimeViewLine = fragmentSelectTimeViewLine;
  }

  public abstract void setTimeBottomSheetFragment(
      @Nullable TimeBottomSheetFragment timeBottomSheetFragment);

  @Nullable
  public TimeBottomSheetFragment getTimeBottomSheetFragment() {
    return mTimeBottomSheetFragment;
  }

  @NonNull
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along; the layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object handed unchecked to inflateInternal, along with the fixed
    // layout id.
    return ViewDataBinding.<FragmentTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentTimeBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must have been
    // inflated from fragment_time_bottom_sheet.
    return (FragmentTimeBottomSheetBinding)bind(component, view, R.layout.fragment_time_bottom_sheet);
  }
}
