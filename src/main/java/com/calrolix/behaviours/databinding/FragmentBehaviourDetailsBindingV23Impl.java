package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v23 variant of fragment_behaviour_details, which holds the same views and
 * expressions as layout/fragment_behaviour_details.
 */
public class FragmentBehaviourDetailsBindingV23Impl extends FragmentBehaviourDetailsBindingImpl {

    public FragmentBehaviourDetailsBindingV23Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
