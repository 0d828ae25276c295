/*
 * Gives typed access to the title and description views of eport_list_row_item and to the
 * EPortfolio they show. The static inflate overloads create the row with its binding, while bind
 * attaches one to a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default one, and setEport is left abstract.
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
 * Binding for eport_list_row_item: an e-portfolio entry of the public profile: its title and text.
 */
public abstract class EportListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewEportListRowItemTitle;

  @NonNull
  public final android.widget.TextView textViewEportListRowItemDescription;


  /**
   * getEport returns this field as is; it stays null until something sets it.
   */
  @Bindable
  protected com.dratelin.data.models.eportfolio.EPortfolio mEport;

  /**
   * The views arrive already looked up, so the final fields keep them for the binding's life.
   */
  protected EportListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewEportListRowItemTitle,
      android.widget.TextView textViewEportListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEportListRowItemTitle = textViewEportListRowItemTitle;
    this.textViewEportListRowItemDescription = textViewEportListRowItemDescription;
  }

  /**
   * Abstract: how the entry is stored and when the views change is up to the subclass.
   */
  public abstract void setEport(@Nullable com.dratelin.data.models.eportfolio.EPortfolio eport);

  @Nullable
  public com.dratelin.data.models.eportfolio.EPortfolio getEport() {
    return mEport;
  }

  @NonNull
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the row to root, false only takes
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is neither attached nor given layout params.
    return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, null, false, component);
  }

  @NonNull
  public static EportListRowItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from eport_list_row_item instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EportListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EportListRowItemBinding)bind(component, view, R.layout.eport_list_row_item);
  }
}
