/*
 * Holds the three views of the hotspot layout and the question bound to them. Static factories
 * either inflate that layout or wrap a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_hotspot. The non-deprecated forms
 * pass the default binding component, which the subclass needs for its image adapter. A question
 * handed over through setQuestion drives the title and the picture, while the point view is only
 * exposed to callers.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;

/**
 * Binding for fragment_hotspot: a question answered by a spot of its picture.
 */
public abstract class FragmentHotspotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewFragmentHotspotTitle;

  @NonNull
  public final android.widget.ImageView imageViewFragmentHotspotImage;

  @NonNull
  public final android.widget.TextView textViewFragmentHotspotPoint;

  /**
   * Last question passed to setQuestion, and null before any call. The subclass stores it here and
   * getQuestion returns it.
   */
  @Bindable
  protected com.dratelin.data.models.assignments.Question mQuestion;

  /**
   * Views arrive in slot order from the subclass: title, image, then point. The superclass is
   * initialised before they are stored.
   */
  protected FragmentHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewFragmentHotspotTitle,
      android.widget.ImageView imageViewFragmentHotspotImage,
      android.widget.TextView textViewFragmentHotspotPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentHotspotTitle = textViewFragmentHotspotTitle;
    this.imageViewFragmentHotspotImage = imageViewFragmentHotspotImage;
    this.textViewFragmentHotspotPoint = textViewFragmentHotspotPoint;
  }

  /**
   * The subclass stores the question, sets a dirty bit and schedules a rebind, so the title and
   * picture change only after that pass.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question);

  /**
   * Reads the stored field only; it may be newer than what the views show while a rebind is
   * pending.
   */
  @Nullable
  public com.dratelin.data.models.assignments.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly. The subclass constructor fails if this component is
   * null, because it needs one for the image adapter.
   */
  @NonNull
  @Deprecated
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotspotBinding>inflateInternal(inflater, R.layout.fragment_hotspot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so layout parameters come only once the root is added
   * somewhere.
   */
  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotspotBinding>inflateInternal(inflater, R.layout.fragment_hotspot, null, false, component);
  }

  /**
   * For a view already inflated from fragment_hotspot; the cast in the two-argument form depends
   * on that layout.
   */
  @NonNull
  public static FragmentHotspotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotspotBinding)bind(component, view, R.layout.fragment_hotspot);
  }
}
