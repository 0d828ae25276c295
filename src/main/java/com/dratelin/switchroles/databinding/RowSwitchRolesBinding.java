/*
 * Binds row_switch_roles to two variables, a Role and the current UserRole. The fields hold the
 * selection image and title views, and the concrete binding implements the setters. The static
 * methods inflate the layout into a parent or wrap a view already inflated from it. Overloads
 * without a component use the default binding component.
 */
package com.dratelin.switchroles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchroles.Role;
import com.dratelin.switchroles.R;
import com.dratelin.data.models.user.UserRole;

/**
 * Binding of row_switch_roles: a role of the user, marked when it is the current one.
 */
public abstract class RowSwitchRolesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowSwitchRolesSelected;

  @NonNull
  public final AppCompatTextView textViewRowSwitchRolesTitle;

  /**
   * Both variables are read back by their getters and changed only through the setters; a null in
   * either leaves the selection image hidden.
   */
  @Bindable
  protected Role mSwitchRolesItem;

  @Bindable
  protected UserRole mCurrentRole;

  protected RowSwitchRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowSwitchRolesSelected, AppCompatTextView textViewRowSwitchRolesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowSwitchRolesSelected = imageViewRowSwitchRolesSelected;
    this.textViewRowSwitchRolesTitle = textViewRowSwitchRolesTitle;
  }

  public abstract void setSwitchRolesItem(@Nullable Role switchRolesItem);

  @Nullable
  public Role getSwitchRolesItem() {
    return mSwitchRolesItem;
  }

  public abstract void setCurrentRole(@Nullable UserRole currentRole);

  @Nullable
  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  /**
   * With attachToRoot false the row takes its layout params from root but is not added to it, as a
   * RecyclerView row must be.
   */
  @NonNull
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSwitchRolesBinding>inflateInternal(inflater, R.layout.row_switch_roles, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from row_switch_roles rather than inflating a new one.
   */
  public static RowSwitchRolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchRolesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSwitchRolesBinding)bind(component, view, R.layout.row_switch_roles);
  }
}
