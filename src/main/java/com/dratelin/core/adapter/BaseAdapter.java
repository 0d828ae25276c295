package com.dratelin.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base adapter of the lists. A click on a row reaches the item click listener with the row's
 * position; an empty list shows one "no data" row unless {@link #disableEmptyView()} is called.
 *
 * @param <VH> the view holder of the rows.
 */
public abstract class BaseAdapter<VH extends BaseBindingViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_EMPTY = -1;

    @Nullable
    private LayoutInflater inflater;

    @Nullable
    private Context context;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private Function2<? super View, ? super Integer, Unit> onItemClickListener;

    private boolean animationsEnabled = true;

    private boolean emptyViewEnabled = true;

    /**
     * Creates the view holder of a row.
     */
    @NonNull
    public abstract VH getViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * The number of items, without the empty row.
     */
    public abstract int getItemsCount();

    @Nullable
    public LayoutInflater getInflater() {
        return inflater;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @Nullable
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    public Function2<? super View, ? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(
            @Nullable Function2<? super View, ? super Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rows change without the item animations.
     */
    public void disableAnimations() {
        animationsEnabled = false;
    }

    /**
     * An empty list shows nothing instead of the "no data" row.
     */
    public void disableEmptyView() {
        emptyViewEnabled = false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        inflater = LayoutInflater.from(context);
        if (!animationsEnabled) {
            recyclerView.setItemAnimator(null);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : getItemsCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? VIEW_TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            context = parent.getContext();
            inflater = LayoutInflater.from(context);
        }
        if (viewType == VIEW_TYPE_EMPTY) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_empty_view, parent, false)) {
            };
        }
        VH holder = getViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> onItemClicked(view, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseBindingViewHolder) {
            ((BaseBindingViewHolder) holder).bind(position);
        }
    }

    /**
     * Hands a click on the given view of a row to the item click listener. Clicks on a row that
     * has no position any more (being removed) are dropped.
     */
    protected void onItemClicked(@NonNull View view, @NonNull VH holder) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
            onItemClickListener.invoke(view, position);
        }
    }

    private boolean isEmpty() {
        return emptyViewEnabled && getItemsCount() == 0;
    }
}
