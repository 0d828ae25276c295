package com.calrolix.behaviours

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The paged adapter of the behaviours list that [BehavioursFragment] drives; each role's screen
 * has its own rows.
 */
abstract class BehavioursAdapter<VH : BaseBindingViewHolder> : BasePagingAdapter<VH>()
