package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the layout-v24 variant of row_assessment_details, which holds the same views and expressions as
 * layout/row_assessment_details.
 */
public class RowAssessmentDetailsBindingV24Impl extends RowAssessmentDetailsBindingImpl {

    public RowAssessmentDetailsBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
