package com.dratelin.callchildren.base

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * Base adapter of the call student lists. The rows are the view model's children and change
 * through the view model's diff results, so the adapter shows no "no data" row: its count stays
 * the children's count.
 *
 * @param VH the view holder of the rows.
 */
abstract class BaseCallStudentListAdapter<VH : BaseBindingViewHolder> : BasePagingAdapter<VH>() {

    init {
        disableEmptyView()
    }
}
