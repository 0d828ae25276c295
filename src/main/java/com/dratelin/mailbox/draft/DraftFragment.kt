/*
 * Lists the user's drafts as one page of the mailbox pager and opens a tapped draft in compose.
 * The base class drives loading; this page turns paging off and loads every draft matching the
 * current query, and rows are bound from the view model's list.
 */
package com.dratelin.mailbox.draft

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.databinding.RowDraftItemBinding

/**
 * The user's drafts; a draft opens again in the compose screen.
 */
@Screen("Drafts")
class DraftFragment : MailboxViewPagerFragment() {

    private val viewModel: DraftViewModel by lazy { ViewModelProvider(this, factory)[DraftViewModel::class.java] }

    /**
     * Not paged: load ignores its page and fetches all matching drafts in one call.
     */
    override val paged = false

    override fun createAdapter() =
        MailboxAdapter(RowDraftItemBinding::inflate, viewModel::getDraftsCount) { draft = viewModel.getDraft(it) }

    override fun load(page: Int) = viewModel.getDrafts(query)

    override fun onItemClicked(position: Int) {
        val draft = viewModel.getDraft(position)
        // Passes false, the draft's id as text, its subject and its body; the three middle
        // arguments are null.
        findNavController().navigate(
            MailboxFragmentDirections.mailboxComposeDirection(
                false, draft.id.toString(), draft.subject, null, null, null, draft.body
            )
        )
    }
}
