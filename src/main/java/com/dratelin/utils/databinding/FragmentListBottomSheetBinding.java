/*
 * Exposes the list bottom sheet's progress bar, recycler view and title text as final fields and
 * holds one bindable string, the sheet's title. Callers inflate or bind the list bottom sheet
 * layout through the static factories, then set the title through the abstract setter, which a
 * subclass implements. This class has no bindable variable for the list or the progress bar, so
 * callers reach those through the public fields.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.utils.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentListBottomProgressBar;

  @NonNull
  public final RecyclerView fragmentListBottomRecyclerView;

  @NonNull
  public final MaterialTextView fragmentListBottomSheetTxtViewTitle;

  /**
   * Last title passed to setTitle; null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores each view as passed in by the subclass.
   */
  protected FragmentListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar fragmentListBottomProgressBar,
      RecyclerView fragmentListBottomRecyclerView,
      MaterialTextView fragmentListBottomSheetTxtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListBottomProgressBar = fragmentListBottomProgressBar;
    this.fragmentListBottomRecyclerView = fragmentListBottomRecyclerView;
    this.fragmentListBottomSheetTxtViewTitle = fragmentListBottomSheetTxtViewTitle;
  }

  /**
   * Subclasses store the title and request a rebind, so the text view updates on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from the list bottom sheet layout.
   */
  public static FragmentListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBottomSheetBinding)bind(component, view, R.layout.fragment_list_bottom_sheet);
  }
}
