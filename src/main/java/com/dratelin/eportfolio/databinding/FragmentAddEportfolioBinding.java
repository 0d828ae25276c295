/*
 * Base type of the add-entry form's binding. It holds the title and description fields and the
 * bound entry, and its static methods inflate or bind the layout and return the concrete binding.
 * The setter is abstract; the subclass stores the entry and schedules the rebind that fills the
 * fields.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.data.models.eportfolio.EPortfolio;
import com.dratelin.eportfolio.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_add_eportfolio: the form of a new entry, or of the entry being edited.
 */
public abstract class FragmentAddEportfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextFragmentAddEportfolioTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddEportfolioDescription;

  @Bindable
  protected EPortfolio mEPortfolio;

  /**
   * The subclass passes in the views it has already found, along with its local field count.
   */
  protected FragmentAddEportfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextFragmentAddEportfolioTitle,
      TextInputEditText editTextFragmentAddEportfolioDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFragmentAddEportfolioTitle = editTextFragmentAddEportfolioTitle;
    this.editTextFragmentAddEportfolioDescription = editTextFragmentAddEportfolioDescription;
  }

  public abstract void setEPortfolio(@Nullable EPortfolio ePortfolio);

  @Nullable
  public EPortfolio getEPortfolio() {
    return mEPortfolio;
  }

  @NonNull
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is inflated detached, without layout params from a
    // container.
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, null, false, component);
  }

  public static FragmentAddEportfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEportfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_eportfolio instead of inflating a new one.
    return (FragmentAddEportfolioBinding)bind(component, view, R.layout.fragment_add_eportfolio);
  }
}
