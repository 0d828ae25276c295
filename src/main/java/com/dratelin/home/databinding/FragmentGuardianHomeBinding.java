/*
 * Declares the typed view handles and the bindable user for fragment_guardian_home, plus static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one. Those overloads call into
 * ViewDataBinding with the layout id, which yields the concrete binding. The user is set through
 * the abstract setUser, and getUser returns the last value stored in mUser.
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
 * Binding of fragment_guardian_home: the guardian's header: picture and name.
 */
public abstract class FragmentGuardianHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewFragmentGuardianHomeUserName;

  @NonNull
  public final AppCompatImageView imageViewFragmentGuardianHomeUserIcon;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already cast from the subclass's bindings array and are stored as non-null handles.
   */
  protected FragmentGuardianHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFragmentGuardianHomeUserName,
      AppCompatImageView imageViewFragmentGuardianHomeUserIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentGuardianHomeUserName = textViewFragmentGuardianHomeUserName;
    this.imageViewFragmentGuardianHomeUserIcon = imageViewFragmentGuardianHomeUserIcon;
    this.toolbar = toolbar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must supply BindingAdapters, because the implementation checks for it
    // in its constructor.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, null, false, component);
  }

  public static FragmentGuardianHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardianHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_guardian_home; the cast relies on the binding
    // being created for that layout id.
    return (FragmentGuardianHomeBinding)bind(component, view, R.layout.fragment_guardian_home);
  }
}
