/*
 * Declares the five view handles of row_all_school_active_user: a card, a picture, and three texts
 * for name, score and school. It also declares two bindable values, a TopScoresSchoolGroup entry
 * and an isGlobalSchool flag, each stored by an abstract setter in the subclass and read back by
 * its getter. The static inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given. They then call ViewDataBinding with this layout id.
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
 * Binding of row_all_school_active_user: an active user of all schools; the school shows for a school group.
 */
public abstract class RowAllSchoolActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  @NonNull
  public final AppCompatTextView textViewRowAllSchoolActiveUserName;

  @NonNull
  public final AppCompatTextView textViewRowAllSchoolActiveUserScore;

  @NonNull
  public final AppCompatTextView textViewRowAllSchoolActiveUserSchool;

  /**
   * Holds the row's entry; the subclass reads its image URL, full name, score and school name
   * while binding.
   */
  @Bindable
  protected TopScoresSchoolGroup mTopScoresSchoolGroup;

  /**
   * A plain boolean, so it is false until setIsGlobalSchool is called.
   */
  @Bindable
  protected boolean mIsGlobalSchool;

  /**
   * The base class receives the observed-field count; the five views arrive already cast from the
   * subclass's bindings array.
   */
  protected RowAllSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic,
      AppCompatImageView imageViewRowContentStatisticIcon,
      AppCompatTextView textViewRowAllSchoolActiveUserName,
      AppCompatTextView textViewRowAllSchoolActiveUserScore,
      AppCompatTextView textViewRowAllSchoolActiveUserSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
    this.textViewRowAllSchoolActiveUserName = textViewRowAllSchoolActiveUserName;
    this.textViewRowAllSchoolActiveUserScore = textViewRowAllSchoolActiveUserScore;
    this.textViewRowAllSchoolActiveUserSchool = textViewRowAllSchoolActiveUserSchool;
  }

  public abstract void setTopScoresSchoolGroup(@Nullable TopScoresSchoolGroup topScoresSchoolGroup);

  @Nullable
  public TopScoresSchoolGroup getTopScoresSchoolGroup() {
    return mTopScoresSchoolGroup;
  }

  public abstract void setIsGlobalSchool(boolean isGlobalSchool);

  public boolean getIsGlobalSchool() {
    return mIsGlobalSchool;
  }

  @NonNull
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must supply BindingAdapters, which the subclass uses for the picture.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the row, typically inside a list
    // adapter's view holder.
    return ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, null, false, component);
  }

  public static RowAllSchoolActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_all_school_active_user.
    return (RowAllSchoolActiveUserBinding)bind(component, view, R.layout.row_all_school_active_user);
  }
}
