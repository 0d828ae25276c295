/*
 * Declares the data-binding contract for one library row. The views the layout gives ids are held
 * as final fields, and an Attachment variable fills them. Instances come from inflate, which
 * builds a row from row_digital_library, or from bind, which attaches to an existing row view;
 * both use the default binding component. A subclass implements setLibrary to store the item and
 * schedule a rebind that copies its fields into the views.
 */
package com.dratelin.digitallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.digitallibrary.R;

/**
 * Binding of row_digital_library: an attachment's title, teacher, date, likes and rating, with the
 * like, rate and open-in-browser controls.
 */
public abstract class RowDigitalLibraryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final android.widget.LinearLayout linearLayoutRowDigitalLibraryLike;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryLike;

  @NonNull
  public final android.widget.LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryRate;

  @NonNull
  public final android.widget.Button buttonRowDigitalLibraryOpenInBrowser;

  /**
   * The bound item is null until setLibrary is called, and getLibrary returns it as stored.
   */
  @Bindable
  protected com.dratelin.data.models.digitallibrary.Attachment mLibrary;

  /**
   * Receives views already found in the row; _localFieldCount is the number of observable fields
   * the binding watches.
   */
  protected RowDigitalLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername,
      androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate,
      android.widget.LinearLayout linearLayoutRowDigitalLibraryLike,
      androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryLike,
      android.widget.LinearLayout linearLayoutRowDigitalLibraryRate,
      androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryRate,
      android.widget.Button buttonRowDigitalLibraryOpenInBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowDigitalLibraryTitle = textViewRowDigitalLibraryTitle;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.textViewRowDigitalLibraryLike = textViewRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.textViewRowDigitalLibraryRate = textViewRowDigitalLibraryRate;
    this.buttonRowDigitalLibraryOpenInBrowser = buttonRowDigitalLibraryOpenInBrowser;
  }

  public abstract void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment library);

  @Nullable
  public com.dratelin.data.models.digitallibrary.Attachment getLibrary() {
    return mLibrary;
  }

  @NonNull
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_digital_library and returns its binding; attachToRoot decides whether the new
    // row is added to root.
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, R.layout.row_digital_library, root, attachToRoot, component);
  }

  public static RowDigitalLibraryBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_digital_library, so rows built elsewhere get the same
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDigitalLibraryBinding)bind(component, view, R.layout.row_digital_library);
  }
}
