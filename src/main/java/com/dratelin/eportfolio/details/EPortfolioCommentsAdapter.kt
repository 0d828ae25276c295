/*
 * Shows a fixed list of comments as rows, one RowEPortfolioCommentBinding per holder, each bound
 * to the comment at its position.
 */
package com.dratelin.eportfolio.details

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBinding

/**
 * The comments on an e-portfolio entry.
 */
class EPortfolioCommentsAdapter(private val comments: List<EPortfolioComment>) :
    BaseAdapter<EPortfolioCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowEPortfolioCommentBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = comments.size

    inner class ViewHolder(binding: RowEPortfolioCommentBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowEPortfolioCommentBinding).comment = comments[position]
            // Running the pending bindings now writes the new comment before the row is drawn
            // rather than on the next frame, so a reused row does not briefly show its old
            // comment.
            viewDataBinding?.executePendingBindings()
        }
    }
}
