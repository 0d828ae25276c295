/*
 * Declares the binding for one row of the e-portfolio list: three text views, a bindable
 * EPortfolio entry and a bindable Prefs value. A caller inflates or binds the row through the
 * static factories, which all end in ViewDataBinding with the row_e_portfolio layout id. The
 * caller then calls setEPortfolio and setPrefs, both left to the concrete subclass. The getters
 * hand back whatever was last set, null before that.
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
import com.dratelin.data.models.eportfolio.EPortfolio;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.eportfolio.R;

/**
 * Binding of row_e_portfolio: an entry of the e-portfolio list, its title, text and date.
 */
public abstract class RowEPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowEPortfolioTitle;

  @NonNull
  public final AppCompatTextView textViewRowEPortfolioDescription;

  @NonNull
  public final AppCompatTextView textViewRowEPortfolioDate;

  @Bindable
  protected EPortfolio mEPortfolio;

  /**
   * Like mEPortfolio, it is written only by the subclass's setter, which also schedules a rebind
   * of the row.
   */
  @Bindable
  protected Prefs mPrefs;

  protected RowEPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowEPortfolioTitle,
      AppCompatTextView textViewRowEPortfolioDescription,
      AppCompatTextView textViewRowEPortfolioDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowEPortfolioTitle = textViewRowEPortfolioTitle;
    this.textViewRowEPortfolioDescription = textViewRowEPortfolioDescription;
    this.textViewRowEPortfolioDate = textViewRowEPortfolioDate;
  }

  public abstract void setEPortfolio(@Nullable EPortfolio ePortfolio);

  @Nullable
  public EPortfolio getEPortfolio() {
    return mEPortfolio;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  @NonNull
  public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Rows inside a RecyclerView are inflated with the parent as root and attachToRoot false, so
    // they get the parent's layout params while the recycler adds them itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, null, false, component);
  }

  public static RowEPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from row_e_portfolio; the cast fails if the
    // view came from another layout.
    return (RowEPortfolioBinding)bind(component, view, R.layout.row_e_portfolio);
  }
}
