/*
 * Outbox page of the mailbox pager: rows are bound from OutboxViewModel's message list, loading
 * passes the current query and page, and a tapped message opens its details with the outbox folder
 * type.
 */
package com.dratelin.mailbox.outbox

import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.databinding.OutboxListRowItemBinding

/**
 * The messages the user sent; a message opens its details.
 */
@Screen("Outbox")
class OutboxFragment : MailboxViewPagerFragment() {

    /**
     * Lazy so the factory from the base class is ready on first use; scoped to this page.
     */
    private val viewModel: OutboxViewModel by lazy { ViewModelProvider(this, factory)[OutboxViewModel::class.java] }

    override fun createAdapter() =
        MailboxAdapter(OutboxListRowItemBinding::inflate, viewModel::getMessagesCount) { outbox = viewModel.getMessage(it) }

    override fun load(page: Int) = viewModel.getMessages(query, page)

    /**
     * OUTBOX tells the details screen which folder to load from; since it is not TRASH, delete
     * stays visible there.
     */
    override fun onItemClicked(position: Int) = showDetails(viewModel.getMessage(position), MailboxRepository.OUTBOX)
}
