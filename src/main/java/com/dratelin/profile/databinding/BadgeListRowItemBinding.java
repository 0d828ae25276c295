/*
 * Gives typed access to the image and title views of badge_list_row_item and to the Badge they
 * display. The static inflate overloads create the row with its binding, while bind attaches one
 * to a view already inflated from that layout. Those without a component use DataBindingUtil's
 * default one, and setBadge is left to BadgeListRowItemBindingImpl.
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
 * Binding for badge_list_row_item: a badge of the public profile: its picture and title.
 */
public abstract class BadgeListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBadgeListRowItem;

  @NonNull
  public final android.widget.TextView textViewBadgeListRowItemTitle;


  /**
   * Written by setBadge and returned as is by getBadge; null until a badge is set.
   */
  @Bindable
  protected com.dratelin.data.models.profile.Badge mBadge;

  /**
   * Both views arrive already looked up, so the final fields hold them for the life of the
   * binding; the subclass passes 0 for _localFieldCount.
   */
  protected BadgeListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageViewBadgeListRowItem,
      android.widget.TextView textViewBadgeListRowItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBadgeListRowItem = imageViewBadgeListRowItem;
    this.textViewBadgeListRowItemTitle = textViewBadgeListRowItemTitle;
  }

  /**
   * Setting a badge does not redraw at once; the views change on the next binding pass.
   */
  public abstract void setBadge(@Nullable com.dratelin.data.models.profile.Badge badge);

  @Nullable
  public com.dratelin.data.models.profile.Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the row to root, false only takes
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is neither attached nor given layout params.
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, null, false, component);
  }

  @NonNull
  public static BadgeListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgeListRowItemBinding)bind(component, view, R.layout.badge_list_row_item);
  }
}
