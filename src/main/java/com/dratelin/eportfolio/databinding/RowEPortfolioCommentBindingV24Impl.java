package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v24 variant of row_e_portfolio_comment, which holds the same views and expressions as
 * layout/row_e_portfolio_comment.
 */
public class RowEPortfolioCommentBindingV24Impl extends RowEPortfolioCommentBindingImpl {

    public RowEPortfolioCommentBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
