/*
 * Declares the view handles and the bindable user for fragment_other_roles_home, along with static
 * factories that inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls ViewDataBinding with this layout id to produce the concrete binding. The subclass
 * implements setUser, and getUser returns whatever mUser currently holds.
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
import androidx.appcompat.widget.Toolbar;
import com.dratelin.home.R;
import com.dratelin.data.models.user.User;

/**
 * Binding of fragment_other_roles_home: the home of the roles without a dashboard: the user's picture and name.
 */
public abstract class FragmentOtherRolesHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewFragmentOtherRolesHomeUserName;

  @NonNull
  public final AppCompatImageView imageViewFragmentOtherRolesHomeUserIcon;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected User mUser;

  /**
   * The views are passed in already cast from the bindings array. _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected FragmentOtherRolesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFragmentOtherRolesHomeUserName,
      AppCompatImageView imageViewFragmentOtherRolesHomeUserIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentOtherRolesHomeUserName = textViewFragmentOtherRolesHomeUserName;
    this.imageViewFragmentOtherRolesHomeUserIcon = imageViewFragmentOtherRolesHomeUserIcon;
    this.toolbar = toolbar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which must supply BindingAdapters or the implementation's
    // constructor fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherRolesHomeBinding>inflateInternal(inflater, R.layout.fragment_other_roles_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root to
    // a view group itself.
    return ViewDataBinding.<FragmentOtherRolesHomeBinding>inflateInternal(inflater, R.layout.fragment_other_roles_home, null, false, component);
  }

  public static FragmentOtherRolesHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherRolesHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_other_roles_home; the result is cast to this binding type.
    return (FragmentOtherRolesHomeBinding)bind(component, view, R.layout.fragment_other_roles_home);
  }
}
