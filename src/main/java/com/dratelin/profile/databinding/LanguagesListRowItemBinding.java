/*
 * Declares the name and description views and the single bindable Skill variable of
 * languages_list_row_item, with static factories for the binding. A subclass fills the final view
 * fields through the protected constructor and implements setLanguage, and getLanguage returns the
 * stored mLanguage. inflate builds the views from R.layout.languages_list_row_item together with
 * their binding, while bind wraps a view tree that already exists. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
 * Binding for languages_list_row_item: a language of the public profile: its name and level.
 */
public abstract class LanguagesListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewLanguagesListRowItemName;

  @NonNull
  public final android.widget.TextView textViewLanguagesListRowItemDescription;


  @Bindable
  protected com.dratelin.data.models.profile.Skill mLanguage;

  /**
   * The name view precedes the description view; both fields are final and keep these views for
   * the binding's lifetime.
   */
  protected LanguagesListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewLanguagesListRowItemName,
      android.widget.TextView textViewLanguagesListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLanguagesListRowItemName = textViewLanguagesListRowItemName;
    this.textViewLanguagesListRowItemDescription = textViewLanguagesListRowItemDescription;
  }

  /**
   * Implementations must store the Skill and request a rebind so both texts refresh.
   */
  public abstract void setLanguage(@Nullable com.dratelin.data.models.profile.Skill language);

  @Nullable
  public com.dratelin.data.models.profile.Skill getLanguage() {
    return mLanguage;
  }

  /**
   * attachToRoot false means root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguagesListRowItemBinding>inflateInternal(inflater, R.layout.languages_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached view tree with no container layout parameters.
    return ViewDataBinding.<LanguagesListRowItemBinding>inflateInternal(inflater, R.layout.languages_list_row_item, null, false, component);
  }

  @NonNull
  public static LanguagesListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for existing views, and the result is cast to this type.
    return (LanguagesListRowItemBinding)bind(component, view, R.layout.languages_list_row_item);
  }
}
