package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v25 variant of row_e_portfolio, which holds the same views and expressions as
 * layout/row_e_portfolio.
 */
public class RowEPortfolioBindingV25Impl extends RowEPortfolioBindingImpl {

    public RowEPortfolioBindingV25Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
