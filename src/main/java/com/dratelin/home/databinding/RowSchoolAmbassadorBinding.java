/*
 * Declares the typed binding for an ambassador row: a card, an image view, and name and score text
 * views as final fields, the bound TopScoresSchool model, and static factories that inflate
 * R.layout.row_school_ambassador or bind an existing view. It binds the same model type as the
 * active-user row, under the variable name schoolAmbassador. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one. A concrete
 * subclass fills the fields and implements setSchoolAmbassador.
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
 * Binding of row_school_ambassador: an ambassador of the school.
 */
public abstract class RowSchoolAmbassadorBinding extends ViewDataBinding {
  /**
   * Root card of the row, passed in by the subclass along with the three child views.
   */
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * Image view of the row; the field name follows the view id as it appears in the layout.
   */
  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  @NonNull
  public final AppCompatTextView textViewRowSchoolAmbassadorName;

  @NonNull
  public final AppCompatTextView textViewRowSchoolAmbassadorScore;

  @Bindable
  protected TopScoresSchool mSchoolAmbassador;

  /**
   * Receives all four views already located by the subclass; the call to super must come first,
   * before any of the fields are assigned.
   */
  protected RowSchoolAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic,
      AppCompatImageView imageViewRowContentStatisticIcon,
      AppCompatTextView textViewRowSchoolAmbassadorName,
      AppCompatTextView textViewRowSchoolAmbassadorScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
    this.textViewRowSchoolAmbassadorName = textViewRowSchoolAmbassadorName;
    this.textViewRowSchoolAmbassadorScore = textViewRowSchoolAmbassadorScore;
  }

  /**
   * A concrete subclass stores the model and arranges for the views to be updated; null is allowed
   * by the annotation.
   */
  public abstract void setSchoolAmbassador(@Nullable TopScoresSchool schoolAmbassador);

  @Nullable
  public TopScoresSchool getSchoolAmbassador() {
    // Null until a model has been set.
    return mSchoolAmbassador;
  }

  @NonNull
  public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the component gives the subclass access to the
    // app's binding adapters.
    return ViewDataBinding.<RowSchoolAmbassadorBinding>inflateInternal(inflater, R.layout.row_school_ambassador, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolAmbassadorBinding>inflateInternal(inflater, R.layout.row_school_ambassador, null, false, component);
  }

  public static RowSchoolAmbassadorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolAmbassadorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from row_school_ambassador.
    return (RowSchoolAmbassadorBinding)bind(component, view, R.layout.row_school_ambassador);
  }
}
