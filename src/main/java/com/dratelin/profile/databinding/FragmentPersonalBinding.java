/*
 * Declares the four text views and the single bindable variable of fragment_personal, with static
 * factories for the binding. A subclass sets the final view fields through the protected
 * constructor and implements setDetails; getDetails returns whatever the subclass last stored in
 * mDetails. inflate creates the views from R.layout.fragment_personal and returns them wrapped in
 * a binding, while bind wraps a view tree that already exists. Each overload that takes no
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * beside it.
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
 * Binding for fragment_personal: the personal page of the profile: the user's details.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so a binding always refers to
   * the views of the layout it was created for.
   */
  @NonNull
  public final android.widget.TextView textViewFragmentPersonalEmail;

  @NonNull
  public final android.widget.TextView textViewFragmentPersonalPhone;

  @NonNull
  public final android.widget.TextView textViewFragmentPersonalBirthDate;

  @NonNull
  public final android.widget.TextView textViewFragmentPersonalGender;


  @Bindable
  protected com.dratelin.data.models.profile.PersonalDetails mDetails;

  /**
   * The order of the four TextView parameters is email, phone, birth date, gender; a subclass must
   * pass views in that order or texts land in the wrong fields.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentPersonalEmail,
      android.widget.TextView textViewFragmentPersonalPhone,
      android.widget.TextView textViewFragmentPersonalBirthDate,
      android.widget.TextView textViewFragmentPersonalGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentPersonalEmail = textViewFragmentPersonalEmail;
    this.textViewFragmentPersonalPhone = textViewFragmentPersonalPhone;
    this.textViewFragmentPersonalBirthDate = textViewFragmentPersonalBirthDate;
    this.textViewFragmentPersonalGender = textViewFragmentPersonalGender;
  }

  /**
   * Implementations must store the value and request a rebind; storing alone would leave the four
   * texts unchanged.
   */
  public abstract void setDetails(@Nullable com.dratelin.data.models.profile.PersonalDetails details);

  @Nullable
  public com.dratelin.data.models.profile.PersonalDetails getDetails() {
    return mDetails;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal through inflateInternal, which creates the views and
    // their binding in one step.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree the caller must add somewhere
    // itself.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding framework which binding to build for the given views;
    // the result is cast to this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
