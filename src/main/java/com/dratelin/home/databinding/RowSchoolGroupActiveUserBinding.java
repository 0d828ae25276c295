/*
 * Declares the row binding for an active user of a school group: five views and the
 * TopScoresSchoolGroup that fills them. The static inflate and bind overloads build the binding
 * from the row_school_group_active_user layout id. The forms without a component use
 * DataBindingUtil's default component. The model setter is abstract, so the subclass decides how a
 * new model reaches the views.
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
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup;

/**
 * Binding of row_school_group_active_user: an active user of the school group, with the school.
 */
public abstract class RowSchoolGroupActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  @NonNull
  public final AppCompatTextView textViewRowSchoolGroupActiveUserName;

  @NonNull
  public final AppCompatTextView textViewRowSchoolGroupActiveUserScore;

  @NonNull
  public final AppCompatTextView textViewRowSchoolGroupActiveUserSchool;

  /**
   * Read by the getter; only the subclass's setter writes it and marks it for rebinding.
   */
  @Bindable
  protected TopScoresSchoolGroup mTopScoresSchoolGroup;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found in the inflated row and are kept as final fields.
   */
  protected RowSchoolGroupActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic,
      AppCompatImageView imageViewRowContentStatisticIcon,
      AppCompatTextView textViewRowSchoolGroupActiveUserName,
      AppCompatTextView textViewRowSchoolGroupActiveUserScore,
      AppCompatTextView textViewRowSchoolGroupActiveUserSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
    this.textViewRowSchoolGroupActiveUserName = textViewRowSchoolGroupActiveUserName;
    this.textViewRowSchoolGroupActiveUserScore = textViewRowSchoolGroupActiveUserScore;
    this.textViewRowSchoolGroupActiveUserSchool = textViewRowSchoolGroupActiveUserSchool;
  }

  public abstract void setTopScoresSchoolGroup(@Nullable TopScoresSchoolGroup topScoresSchoolGroup);

  @Nullable
  public TopScoresSchoolGroup getTopScoresSchoolGroup() {
    return mTopScoresSchoolGroup;
  }

  @NonNull
  public static RowSchoolGroupActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolGroupActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal inflate row_school_group_active_user and build the
    // binding that belongs to it.
    return ViewDataBinding.<RowSchoolGroupActiveUserBinding>inflateInternal(inflater, R.layout.row_school_group_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolGroupActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolGroupActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolGroupActiveUserBinding>inflateInternal(inflater, R.layout.row_school_group_active_user, null, false, component);
  }

  /**
   * view must be the root of a row_school_group_active_user layout, because that layout id picks
   * the binding built for it.
   */
  public static RowSchoolGroupActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolGroupActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSchoolGroupActiveUserBinding)bind(component, view, R.layout.row_school_group_active_user);
  }
}
