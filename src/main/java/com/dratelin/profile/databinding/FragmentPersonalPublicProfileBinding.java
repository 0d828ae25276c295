/*
 * Declares the image view, the name view and the single bindable variable of
 * fragment_personal_public_profile, with static factories for the binding. A subclass fills the
 * two final view fields through the protected constructor and implements setPublicProfile, and
 * getPublicProfile returns the stored mPublicProfile. The inflate overloads create the layout's
 * views and binding together, and bind wraps a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(), and that component
 * matters here because the image is bound through it.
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
 * Binding for fragment_personal_public_profile: the public profile: the picture and name it is shown under.
 */
public abstract class FragmentPersonalPublicProfileBinding extends ViewDataBinding {
  /**
   * The image view is an AppCompatImageView, so a subclass must pass a view of that type at this
   * position.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewFragmentPersonalPublicProfile;

  @NonNull
  public final android.widget.TextView textViewFragmentPersonalPublicProfileName;


  @Bindable
  protected com.dratelin.data.models.profile.PublicProfileWrapper mPublicProfile;

  /**
   * Parameters arrive as image view first, name view second; the fields are final, so this order
   * fixes them for the binding's lifetime.
   */
  protected FragmentPersonalPublicProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageViewFragmentPersonalPublicProfile,
      android.widget.TextView textViewFragmentPersonalPublicProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFragmentPersonalPublicProfile = imageViewFragmentPersonalPublicProfile;
    this.textViewFragmentPersonalPublicProfileName = textViewFragmentPersonalPublicProfileName;
  }

  /**
   * Implementations must store the wrapper and request a rebind so both the image and the name are
   * refreshed.
   */
  public abstract void setPublicProfile(@Nullable com.dratelin.data.models.profile.PublicProfileWrapper publicProfile);

  @Nullable
  public com.dratelin.data.models.profile.PublicProfileWrapper getPublicProfile() {
    return mPublicProfile;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component given here becomes the binding's DataBindingComponent, which the image binding
    // of this layout calls into.
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached view tree with no parent and no layout parameters from a container.
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, null, false, component);
  }

  @NonNull
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the existing views, and the result is cast to
    // this type.
    return (FragmentPersonalPublicProfileBinding)bind(component, view, R.layout.fragment_personal_public_profile);
  }
}
