/*
 * Inbox page of the mailbox pager: rows are bound from InboxViewModel's message list, loading
 * passes the current query and page, and a tapped message opens its details with the inbox folder
 * type.
 */
package com.dratelin.mailbox.inbox

import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.databinding.InboxListRowItemBinding

/**
 * The messages the user received; a message opens its details.
 */
@Screen("Inbox")
class InboxFragment : MailboxViewPagerFragment() {

    /**
     * Lazy so the factory from the base class is ready on first use; scoped to this page.
     */
    private val viewModel: InboxViewModel by lazy { ViewModelProvider(this, factory)[InboxViewModel::class.java] }

    override fun createAdapter() =
        MailboxAdapter(InboxListRowItemBinding::inflate, viewModel::getMessagesCount) { inbox = viewModel.getMessage(it) }

    override fun load(page: Int) = viewModel.getMessages(query, page)

    /**
     * INBOX tells the details screen which folder to load from; since it is not TRASH, delete
     * stays visible there.
     */
    override fun onItemClicked(position: Int) = showDetails(viewModel.getMessage(position), MailboxRepository.INBOX)
}
