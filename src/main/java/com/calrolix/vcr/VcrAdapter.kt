package com.calrolix.vcr

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The paged adapter of the VCR list that [VcrFragment] drives; each role's screen has its own
 * rows.
 */
abstract class VcrAdapter<VH : BaseBindingViewHolder> : BasePagingAdapter<VH>()
