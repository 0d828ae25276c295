/*
 * Declares the view handles of row_content_statistics (a card, a title, a count and an icon) and
 * one bindable Statistic value. The abstract setStatistics is implemented by a subclass, and
 * getStatistics returns the stored value. The static inflate and bind overloads pass
 * DataBindingUtil's default component when none is given. They delegate to ViewDataBinding with
 * this layout id to obtain the concrete binding.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.dratelin.home.R;
import com.dratelin.data.models.home.admin.Statistic;

/**
 * Binding of row_content_statistics: how much of one kind of content the school holds.
 */
public abstract class RowContentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatTextView textViewRowContentStatisticsTitle;

  @NonNull
  public final AppCompatTextView textViewRowContentStatisticsCount;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  /**
   * The field is named mStatistics, so its accessors are setStatistics and getStatistics rather
   * than a singular form.
   */
  @Bindable
  protected Statistic mStatistics;

  /**
   * The four views arrive already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected RowContentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic,
      AppCompatTextView textViewRowContentStatisticsTitle,
      AppCompatTextView textViewRowContentStatisticsCount,
      AppCompatImageView imageViewRowContentStatisticIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.textViewRowContentStatisticsTitle = textViewRowContentStatisticsTitle;
    this.textViewRowContentStatisticsCount = textViewRowContentStatisticsCount;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
  }

  public abstract void setStatistics(@Nullable Statistic statistics);

  @Nullable
  public Statistic getStatistics() {
    return mStatistics;
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component for callers that have none to pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root detached, for the caller to
    // place.
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, null, false, component);
  }

  public static RowContentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_content_statistics; the result is cast to this
    // binding type.
    return (RowContentStatisticsBinding)bind(component, view, R.layout.row_content_statistics);
  }
}
