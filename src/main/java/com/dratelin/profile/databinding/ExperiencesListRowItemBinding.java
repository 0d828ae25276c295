/*
 * Declares the views and the single bindable variable of experiences_list_row_item, plus static
 * ways to get a binding for that layout. A subclass fills the two final TextView fields through
 * the protected constructor and implements setExperiences, while getExperiences only returns the
 * protected mExperiences the subclass stores. The inflate overloads create the layout's views and
 * their binding together; the bind overloads attach a binding to a view tree that already exists.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

/**
 * Binding for experiences_list_row_item: another experience of the public profile: its title and text.
 */
public abstract class ExperiencesListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewExperiencesListRowItemTitle;

  @NonNull
  public final android.widget.TextView textViewExperiencesListRowItemDescription;


  @Bindable
  protected com.dratelin.data.models.profile.Experience mExperiences;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must already be the layout's views, because the fields are final and never reassigned.
   */
  protected ExperiencesListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewExperiencesListRowItemTitle,
      android.widget.TextView textViewExperiencesListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewExperiencesListRowItemTitle = textViewExperiencesListRowItemTitle;
    this.textViewExperiencesListRowItemDescription = textViewExperiencesListRowItemDescription;
  }

  /**
   * Implementations must store the value, mark the binding dirty and request a rebind, or the row
   * keeps showing the previous experience.
   */
  public abstract void setExperiences(@Nullable com.dratelin.data.models.profile.Experience experiences);

  @Nullable
  public com.dratelin.data.models.profile.Experience getExperiences() {
    return mExperiences;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation runs through ViewDataBinding.inflateInternal with
   * R.layout.experiences_list_row_item, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root has no layout parameters from a container.
   */
  @NonNull
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, null, false, component);
  }

  /**
   * Use this on views already inflated from experiences_list_row_item; the layout id passed on
   * selects the binding for them.
   */
  @NonNull
  public static ExperiencesListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExperiencesListRowItemBinding)bind(component, view, R.layout.experiences_list_row_item);
  }
}
