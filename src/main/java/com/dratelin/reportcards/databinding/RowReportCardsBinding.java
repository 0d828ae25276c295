/*
 * Declares the typed binding for a report card list row: two text views held as final fields and
 * the bound ReportCard, whose setter the concrete subclass implements. Static inflate methods
 * build it from a LayoutInflater, with or without a parent, and bind wraps a view already inflated
 * from row_report_cards. The overloads without a component use the default binding component.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.reportcards.ReportCard;
import com.dratelin.reportcards.R;

/**
 * Binding of row_report_cards: a report card's title and date.
 */
public abstract class RowReportCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowReportCardsTitle;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsDate;

  /**
   * The row's card: the subclass's setter writes it and its bindings read it.
   */
  @Bindable
  protected ReportCard mReportCardItem;

  /**
   * Stores the two text views found by the subclass; _localFieldCount arrives as 0, since no
   * observable fields are watched.
   */
  protected RowReportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowReportCardsTitle,
      AppCompatTextView textViewRowReportCardsDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowReportCardsTitle = textViewRowReportCardsTitle;
    this.textViewRowReportCardsDate = textViewRowReportCardsDate;
  }

  public abstract void setReportCardItem(@Nullable ReportCard reportCardItem);

  @Nullable
  public ReportCard getReportCardItem() {
    return mReportCardItem;
  }

  /**
   * ReportCardsAdapter calls this with its parent and attachToRoot false, leaving the RecyclerView
   * to attach the row itself.
   */
  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_report_cards and returns its binding.
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards, root, attachToRoot, component);
  }

  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards, null, false, component);
  }

  /**
   * Wraps an existing row view, using the default component.
   */
  public static RowReportCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowReportCardsBinding)bind(component, view, R.layout.row_report_cards);
  }
}
