package com.dratelin.core.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.adapter.BaseBindingViewHolder;
import com.dratelin.core.adapter.BaseSingleSelectionAdapter;
import com.dratelin.core.databinding.RowQuickFilterBinding;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of filters, one of them selected. Each filter shows an entry and stands for the value (key)
 * at the same index.
 */
public class QuickFilterView extends RecyclerView {

    private final FilterAdapter filterAdapter = new FilterAdapter();

    @NonNull
    private String[] entries = new String[0];

    @NonNull
    private String[] values = new String[0];

    @Nullable
    private Function1<? super String, Unit> onFilterSelectedListener;

    public QuickFilterView(@NonNull Context context) {
        this(context, null);
    }

    public QuickFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        filterAdapter.disableEmptyView();
        filterAdapter.disableAnimations();
        filterAdapter.setOnItemClickListener((view, position) -> {
            if (onFilterSelectedListener != null) {
                onFilterSelectedListener.invoke(values[position]);
            }
            return Unit.INSTANCE;
        });
        setAdapter(filterAdapter);
    }

    /**
     * Shows the entries of one array resource, keyed by the values of another.
     */
    public void setAdapter(@ArrayRes int entries, @ArrayRes int values) {
        setAdapter(entries, getResources().getStringArray(values));
    }

    /**
     * Shows the entries of an array resource, keyed by the given values.
     */
    public void setAdapter(@ArrayRes int entries, @NonNull String[] values) {
        this.entries = getResources().getStringArray(entries);
        this.values = values;
        filterAdapter.setSelectedPosition(0);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the given entries, keyed by the values of an array resource.
     */
    public void setAdapter(@NonNull String[] entries, @ArrayRes int values) {
        this.entries = entries;
        this.values = getResources().getStringArray(values);
        filterAdapter.setSelectedPosition(0);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the filter of the given key, without calling the listener. An unknown key changes
     * nothing.
     */
    public void setSelectedFilter(@Nullable String key) {
        int position = Arrays.asList(values).indexOf(key);
        if (position >= 0) {
            filterAdapter.setSelectedPosition(position);
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The key of the selected filter, or null when there are no filters.
     */
    @Nullable
    public String getSelectedFilterKey() {
        int position = filterAdapter.getSelectedPosition();
        return position < values.length ? values[position] : null;
    }

    /**
     * Sets the listener that is given the key of the filter the user picks.
     */
    public void setOnFilterSelectedListener(@Nullable Function1<? super String, Unit> listener) {
        onFilterSelectedListener = listener;
    }

    private class FilterAdapter extends BaseSingleSelectionAdapter<FilterAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowQuickFilterBinding.inflate(getInflater(), parent, false));
        }

        @Override
        public int getItemsCount() {
            return Math.min(entries.length, values.length);
        }

        private class ViewHolder extends BaseBindingViewHolder {

            ViewHolder(@NonNull RowQuickFilterBinding binding) {
                super(binding);
            }

            @Override
            public void bind(int position) {
                RowQuickFilterBinding binding = getViewDataBinding();
                binding.setText(entries[position]);
                binding.setCurrentPosition(position);
                binding.setSelectedPosition(getSelectedPosition());
                binding.executePendingBindings();
            }
        }
    }
}
