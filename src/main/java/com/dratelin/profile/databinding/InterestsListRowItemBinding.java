/*
 * Declares the name and description views and the single bindable Skill variable of
 * interests_list_row_item, plus static factories for the binding. A subclass sets the final view
 * fields in the protected constructor and implements setInterests, while getInterests returns the
 * stored mInterests. The inflate overloads create the views from R.layout.interests_list_row_item
 * together with their binding; the bind overloads wrap views that already exist. Overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
 * Binding for interests_list_row_item: an interest of the public profile: its name and description.
 */
public abstract class InterestsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewInterestsListRowItemName;

  @NonNull
  public final android.widget.TextView textViewInterestsListRowItemDescription;


  @Bindable
  protected com.dratelin.data.models.profile.Skill mInterests;

  /**
   * The name view comes first and the description view second; the final fields keep these for the
   * binding's lifetime.
   */
  protected InterestsListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewInterestsListRowItemName,
      android.widget.TextView textViewInterestsListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewInterestsListRowItemName = textViewInterestsListRowItemName;
    this.textViewInterestsListRowItemDescription = textViewInterestsListRowItemDescription;
  }

  /**
   * Implementations must store the Skill and request a rebind, or the row keeps its previous text.
   */
  public abstract void setInterests(@Nullable com.dratelin.data.models.profile.Skill interests);

  @Nullable
  public com.dratelin.data.models.profile.Skill getInterests() {
    return mInterests;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterestsListRowItemBinding>inflateInternal(inflater, R.layout.interests_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view tree is detached and has no container layout parameters.
    return ViewDataBinding.<InterestsListRowItemBinding>inflateInternal(inflater, R.layout.interests_list_row_item, null, false, component);
  }

  @NonNull
  public static InterestsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for existing views, and the result is cast to this type.
    return (InterestsListRowItemBinding)bind(component, view, R.layout.interests_list_row_item);
  }
}
