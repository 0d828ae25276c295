package com.dratelin.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder over the binding of its row. Rows read the binding as the field
 * {@code viewDataBinding} or, typed, through {@link #getViewDataBinding()} and {@link #getBinding()}.
 */
public abstract class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    protected ViewDataBinding viewDataBinding;

    public BaseBindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        viewDataBinding = binding;
    }

    /**
     * Shows the item at the given adapter position in this row.
     */
    public abstract void bind(int position);

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    @Nullable
    public <T extends ViewDataBinding> T getBinding() {
        return getViewDataBinding();
    }
}
