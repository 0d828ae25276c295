/*
 * Declares the typed binding for an active-user row: a card, an image view, and name and score
 * text views as final fields, the bound TopScoresSchool model, and static factories that inflate
 * R.layout.row_school_active_user or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one. A concrete
 * subclass fills the fields and implements setTopScoresSchool.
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
import com.dratelin.data.models.home.admin.TopScoresSchool;

/**
 * Binding of row_school_active_user: an active user of the school.
 */
public abstract class RowSchoolActiveUserBinding extends ViewDataBinding {
  /**
   * Root card of the row; the subclass passes it from slot 0 of the bindings array.
   */
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * Image view the subclass fills from the model's image URL through the component's adapter.
   */
  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  @NonNull
  public final AppCompatTextView textViewRowSchoolActiveUserName;

  @NonNull
  public final AppCompatTextView textViewRowSchoolActiveUserScore;

  @Bindable
  protected TopScoresSchool mTopScoresSchool;

  /**
   * Receives all four views already located by the subclass, including the root card;
   * _localFieldCount is 0 in the shown implementation.
   */
  protected RowSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic,
      AppCompatImageView imageViewRowContentStatisticIcon,
      AppCompatTextView textViewRowSchoolActiveUserName,
      AppCompatTextView textViewRowSchoolActiveUserScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
    this.textViewRowSchoolActiveUserName = textViewRowSchoolActiveUserName;
    this.textViewRowSchoolActiveUserScore = textViewRowSchoolActiveUserScore;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind; null clears
   * the name and image URL and shows a score of "0".
   */
  public abstract void setTopScoresSchool(@Nullable TopScoresSchool topScoresSchool);

  @Nullable
  public TopScoresSchool getTopScoresSchool() {
    // Null until a model has been set.
    return mTopScoresSchool;
  }

  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the component gives the subclass the adapter used
    // for the image.
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, null, false, component);
  }

  public static RowSchoolActiveUserBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from row_school_active_user.
    return (RowSchoolActiveUserBinding)bind(component, view, R.layout.row_school_active_user);
  }
}
