package com.dratelin.mailbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The rows of a list of the mailbox: each row is [inflate]d and given its item by [bind]; the
 * view model holding the items gives their [count].
 */
class MailboxAdapter<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val count: () -> Int,
    private val bind: B.(position: Int) -> Unit
) : BasePagingAdapter<MailboxAdapter<B>.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = count()

    inner class ViewHolder(private val binding: B) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            binding.bind(position)
            binding.executePendingBindings()
        }
    }
}
