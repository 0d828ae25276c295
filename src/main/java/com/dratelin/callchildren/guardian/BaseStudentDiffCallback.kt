/*
 * Compares two BaseStudent snapshots for DiffUtil: rows match by id, and a matched row counts as
 * unchanged only when the two objects are equal.
 */
package com.dratelin.callchildren.guardian

import androidx.recyclerview.widget.DiffUtil

import com.dratelin.data.models.callchildren.BaseStudent

class BaseStudentDiffCallback(
    private val oldList: List<BaseStudent>,
    private val newList: List<BaseStudent>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Matching by id lets a student whose fields changed be reported as a change in place rather
     * than a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
