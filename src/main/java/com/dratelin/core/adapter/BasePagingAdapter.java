package com.dratelin.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An adapter that asks for the next page when its last row is shown. The screen loads the page it
 * is given, adds the items and calls {@link #finishLoading()}; a page that adds no items ends the
 * paging until {@link #resetPaging()}.
 *
 * @param <VH> the view holder of the rows.
 */
public abstract class BasePagingAdapter<VH extends BaseBindingViewHolder> extends BaseAdapter<VH> {

    private static final int FIRST_PAGE = 1;

    @Nullable
    private Function1<? super Integer, Unit> onLoadMoreListener;

    private int currentPage = FIRST_PAGE;

    private boolean loading;

    private boolean lastPageReached;

    /**
     * The item count when the next page was asked for, or -1 when no page is awaited.
     */
    private int itemsCountBeforeLoading = -1;

    @Nullable
    public Function1<? super Integer, Unit> getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    /**
     * Sets the listener that is given the number of the page to load.
     */
    public void setOnLoadMoreListener(@Nullable Function1<? super Integer, Unit> onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Starts again from the first page.
     */
    public void resetPaging() {
        currentPage = FIRST_PAGE;
        loading = false;
        lastPageReached = false;
        itemsCountBeforeLoading = -1;
    }

    /**
     * Tells the adapter that the page asked for has been handled, with or without items.
     */
    public void finishLoading() {
        if (itemsCountBeforeLoading >= 0 && getItemsCount() <= itemsCountBeforeLoading) {
            lastPageReached = true;
        }
        itemsCountBeforeLoading = -1;
        loading = false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int itemsCount = getItemsCount();
        if (itemsCount > 0 && position == itemsCount - 1 && !loading && !lastPageReached
                && onLoadMoreListener != null) {
            loadNextPage(itemsCount);
        }
    }

    private void loadNextPage(int itemsCount) {
        loading = true;
        itemsCountBeforeLoading = itemsCount;
        currentPage++;
        int page = currentPage;
        Function1<? super Integer, Unit> listener = onLoadMoreListener;
        // Posted, because the screen changes the list in answer and the list is being laid out now.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(() -> listener.invoke(page));
        } else {
            listener.invoke(page);
        }
    }
}
