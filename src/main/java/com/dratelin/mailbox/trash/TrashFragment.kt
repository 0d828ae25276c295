/*
 * Lists the trashed messages page by page through TrashViewModel, binding each row with its
 * message and the signed-in user. A tapped message opens its details under the trash box.
 */
package com.dratelin.mailbox.trash

import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.databinding.TrashListRowItemBinding

/**
 * The messages the user moved to the trash; a message opens its details.
 */
@Screen("Trash")
class TrashFragment : MailboxViewPagerFragment() {

    private val viewModel: TrashViewModel by lazy { ViewModelProvider(this, factory)[TrashViewModel::class.java] }

    override fun createAdapter() = MailboxAdapter(TrashListRowItemBinding::inflate, viewModel::getMessagesCount) {
        trash = viewModel.getMessage(it)
        user = viewModel.user
    }

    override fun load(page: Int) = viewModel.getMessages(query, page)

    /**
     * The position indexes the same list the adapter counts, so it picks the tapped message.
     */
    override fun onItemClicked(position: Int) = showDetails(viewModel.getMessage(position), MailboxRepository.TRASH)
}
