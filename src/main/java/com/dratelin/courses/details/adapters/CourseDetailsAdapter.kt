package com.dratelin.courses.details.adapters

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * An adapter of one tab of the course details; [type] is the tab's key.
 */
abstract class CourseDetailsAdapter<VH : BaseBindingViewHolder>(protected val type: String) : BaseAdapter<VH>()
