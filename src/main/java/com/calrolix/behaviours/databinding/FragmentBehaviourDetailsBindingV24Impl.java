package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v24 variant of fragment_behaviour_details, which holds the same views and
 * expressions as layout/fragment_behaviour_details.
 */
public class FragmentBehaviourDetailsBindingV24Impl extends FragmentBehaviourDetailsBindingImpl {

    public FragmentBehaviourDetailsBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
