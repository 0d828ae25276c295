/*
 * Holds the sub-schools button and the current-school text of the row_school layout, plus two
 * bound values: the School shown and the id of the selected school. The subclass shows the name on
 * the button and reveals the current-school text when both ids match; this class stores the values
 * through abstract setters. Static inflate, which takes a parent and attach flag, and bind create
 * or wrap the layout using the default binding component unless one is given.
 */
package com.dratelin.schools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchschools.School;
import com.dratelin.schools.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of row_school: a school's name on its button, and the current-school mark.
 */
public abstract class RowSchoolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowSchoolSubSchools;

  @NonNull
  public final AppCompatTextView textViewRowSchoolCurrent;

  /**
   * School shown in the row; null until set.
   */
  @Bindable
  protected School mSwitchSchoolsItem;

  /**
   * Id compared with the School's id; null until set.
   */
  @Bindable
  protected String mSelectedSchoolId;

  protected RowSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowSchoolSubSchools, AppCompatTextView textViewRowSchoolCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowSchoolSubSchools = buttonRowSchoolSubSchools;
    this.textViewRowSchoolCurrent = textViewRowSchoolCurrent;
  }

  public abstract void setSwitchSchoolsItem(@Nullable School switchSchoolsItem);

  @Nullable
  public School getSwitchSchoolsItem() {
    return mSwitchSchoolsItem;
  }

  public abstract void setSelectedSchoolId(@Nullable String selectedSchoolId);

  @Nullable
  public String getSelectedSchoolId() {
    return mSelectedSchoolId;
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<RowSchoolBinding>inflateInternal(inflater, R.layout.row_school, root, attachToRoot, component);
  }

  public static RowSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_school layout; the result is cast to this type.
    return (RowSchoolBinding)bind(component, view, R.layout.row_school);
  }
}
