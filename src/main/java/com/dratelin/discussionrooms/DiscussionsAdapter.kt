package com.dratelin.discussionrooms

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The adapter of the rooms list that [DiscussionsFragment] drives; each role's screen has its own
 * rows.
 */
abstract class DiscussionsAdapter<VH : BaseBindingViewHolder> : BaseAdapter<VH>()
