/*
 * Declares the typed binding for the dashboard shortcut row: its four child views as final fields,
 * the bound DashboardShortcut model, and static factories that inflate
 * R.layout.row_dashboard_shortcut or bind a view that was already inflated. The factories without
 * a component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call the library's inflateInternal or bind, which return a concrete subclass
 * such as RowDashboardShortcutBindingImpl that fills the fields and implements setShortcut.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.home.R;
import com.dratelin.data.models.home.DashboardShortcut;

/**
 * Binding of row_dashboard_shortcut: a home shortcut in its colour, with the count of new items and the share done.
 */
public abstract class RowDashboardShortcutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowDashboardShortcutIcon;

  @NonNull
  public final AppCompatTextView textViewRowDashboardShortcutTitle;

  @NonNull
  public final AppCompatTextView textViewRowDashboardShortcutCount;

  @NonNull
  public final ProgressBar progressBarRowDashboardShortcutPercentage;

  @Bindable
  protected DashboardShortcut mShortcut;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0.
   */
  protected RowDashboardShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowDashboardShortcutIcon,
      AppCompatTextView textViewRowDashboardShortcutTitle,
      AppCompatTextView textViewRowDashboardShortcutCount,
      ProgressBar progressBarRowDashboardShortcutPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDashboardShortcutIcon = imageViewRowDashboardShortcutIcon;
    this.textViewRowDashboardShortcutTitle = textViewRowDashboardShortcutTitle;
    this.textViewRowDashboardShortcutCount = textViewRowDashboardShortcutCount;
    this.progressBarRowDashboardShortcutPercentage = progressBarRowDashboardShortcutPercentage;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted and binds zero values.
   */
  public abstract void setShortcut(@Nullable DashboardShortcut shortcut);

  @Nullable
  public DashboardShortcut getShortcut() {
    // Null until a model has been set.
    return mShortcut;
  }

  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the component is used by the generated subclass
    // to reach its binding adapters.
    return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, null, false, component);
  }

  public static RowDashboardShortcutBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_dashboard_shortcut, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashboardShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type and relies on the view coming
    // from this layout.
    return (RowDashboardShortcutBinding)bind(component, view, R.layout.row_dashboard_shortcut);
  }
}
