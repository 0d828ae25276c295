package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v25 variant of fragment_e_potfolio_details, which holds the same views and expressions as
 * layout/fragment_e_potfolio_details.
 */
public class FragmentEPotfolioDetailsBindingV25Impl extends FragmentEPotfolioDetailsBindingImpl {

    public FragmentEPotfolioDetailsBindingV25Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
