/*
 * Declares the public face of the fragment_behaviour_details binding: six text views found at bind
 * time, the two bindable variables, and the static inflate and bind entry points. The setters are
 * left to FragmentBehaviourDetailsBindingImpl, which stores the value, marks it dirty and
 * schedules a rebind; the getters here only return the stored field. Each inflate or bind overload
 * without a component passes DataBindingUtil's default one.
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.R;
import com.dratelin.data.models.behaviours.Behaviour;
import com.dratelin.data.models.user.UserRole;

/**
 * Binding of fragment_behaviour_details: a behaviour's title, type, date, student (shown to a
 * teacher), teacher (shown to a student) and description.
 */
public abstract class FragmentBehaviourDetailsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the layout's tags point to, so they stay the same
   * for the binding's life.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsTitle;

  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsType;

  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsDate;

  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsStudent;

  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsTeacher;

  @NonNull
  public final AppCompatTextView textViewFragmentBehaviourDetailsDescription;

  /**
   * Written only by the Impl setters; the getter returns what was last set, null before any set.
   */
  @Bindable
  protected Behaviour mBehaviour;

  @Bindable
  protected UserRole mCurrentRole;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
   */
  protected FragmentBehaviourDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFragmentBehaviourDetailsTitle,
      AppCompatTextView textViewFragmentBehaviourDetailsType,
      AppCompatTextView textViewFragmentBehaviourDetailsDate,
      AppCompatTextView textViewFragmentBehaviourDetailsStudent,
      AppCompatTextView textViewFragmentBehaviourDetailsTeacher,
      AppCompatTextView textViewFragmentBehaviourDetailsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentBehaviourDetailsTitle = textViewFragmentBehaviourDetailsTitle;
    this.textViewFragmentBehaviourDetailsType = textViewFragmentBehaviourDetailsType;
    this.textViewFragmentBehaviourDetailsDate = textViewFragmentBehaviourDetailsDate;
    this.textViewFragmentBehaviourDetailsStudent = textViewFragmentBehaviourDetailsStudent;
    this.textViewFragmentBehaviourDetailsTeacher = textViewFragmentBehaviourDetailsTeacher;
    this.textViewFragmentBehaviourDetailsDescription = textViewFragmentBehaviourDetailsDescription;
  }

  /**
   * The Impl's version also notifies and requests a rebind, so the views update on the next frame
   * rather than at once; executePendingBindings forces the update now.
   */
  public abstract void setBehaviour(@Nullable Behaviour behaviour);

  @Nullable
  public Behaviour getBehaviour() {
    return mBehaviour;
  }

  public abstract void setCurrentRole(@Nullable UserRole currentRole);

  @Nullable
  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_behaviour_details, finding the binding class
   * through the mapper by layout id.
   */
  public static FragmentBehaviourDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBehaviourDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBehaviourDetailsBinding)bind(component, view, R.layout.fragment_behaviour_details);
  }
}
