/*
 * Declares the binding for the e-portfolio details screen: four text views that the layout fills
 * from one EPortfolioDetails value held in mEPortfolio. A caller gets an instance from one of the
 * static inflate or bind factories. Each factory resolves through ViewDataBinding with the
 * fragment_e_potfolio_details layout id. The caller then hands the entry to setEPortfolio, which a
 * concrete subclass implements. The view fields are final and set once in the constructor, so they
 * point at the same views for the binding's whole life.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails;
import com.dratelin.eportfolio.R;

/**
 * Binding of fragment_e_potfolio_details: an entry, its attachment and its comments.
 */
public abstract class FragmentEPotfolioDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewFragmentEPortfolioDetailsTitle;

  @NonNull
  public final AppCompatTextView textViewFragmentEPortfolioDetailsDate;

  @NonNull
  public final AppCompatTextView textViewFragmentEPortfolioDetailsDescription;

  @NonNull
  public final AppCompatTextView textViewFragmentEPortfolioDetailsAttachment;

  @Bindable
  protected EPortfolioDetails mEPortfolio;

  protected FragmentEPotfolioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFragmentEPortfolioDetailsTitle,
      AppCompatTextView textViewFragmentEPortfolioDetailsDate,
      AppCompatTextView textViewFragmentEPortfolioDetailsDescription,
      AppCompatTextView textViewFragmentEPortfolioDetailsAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentEPortfolioDetailsTitle = textViewFragmentEPortfolioDetailsTitle;
    this.textViewFragmentEPortfolioDetailsDate = textViewFragmentEPortfolioDetailsDate;
    this.textViewFragmentEPortfolioDetailsDescription = textViewFragmentEPortfolioDetailsDescription;
    this.textViewFragmentEPortfolioDetailsAttachment = textViewFragmentEPortfolioDetailsAttachment;
  }

  public abstract void setEPortfolio(@Nullable EPortfolioDetails ePortfolio);

  @Nullable
  public EPortfolioDetails getEPortfolio() {
    return mEPortfolio;
  }

  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so this form behaves like the deprecated
    // four-argument one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so no container's layout params are applied to
    // its root; use the overload with root when the view will live inside a parent.
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, null, false, component);
  }

  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds only when
    // view is the root of fragment_e_potfolio_details.
    return (FragmentEPotfolioDetailsBinding)bind(component, view, R.layout.fragment_e_potfolio_details);
  }
}
