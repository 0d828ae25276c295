/*
 * Creates every mailbox view model from one set of injected dependencies, which are a repository,
 * the user repository, a local DAO and prefs. ViewModelProvider calls create with the class it
 * needs, and each branch passes only the dependencies that view model takes.
 */
package com.dratelin.mailbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.mailbox.compose.ComposeViewModel
import com.dratelin.mailbox.details.MailboxDetailsViewModel
import com.dratelin.mailbox.draft.DraftViewModel
import com.dratelin.mailbox.inbox.InboxViewModel
import com.dratelin.mailbox.outbox.OutboxViewModel
import com.dratelin.mailbox.recipients.RecipientViewModel
import com.dratelin.mailbox.trash.TrashViewModel
import javax.inject.Inject

class MailboxViewModelFactory @Inject constructor(
    private val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository,
    private val mailboxDao: LocalMailboxDao,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds only because each branch constructs the exact class it
     * matches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, so a subclass or any class not listed falls through to
        // else and throws IllegalAccessException instead of getting a view model.
        return when (modelClass) {
            MailboxViewModel::class.java -> MailboxViewModel(mailboxRepository)
            MailboxDetailsViewModel::class.java -> MailboxDetailsViewModel(mailboxRepository, userRepository)
            InboxViewModel::class.java -> InboxViewModel(mailboxRepository)
            OutboxViewModel::class.java -> OutboxViewModel(mailboxRepository)
            RecipientViewModel::class.java -> RecipientViewModel(mailboxRepository, prefs)
            TrashViewModel::class.java -> TrashViewModel(mailboxRepository, userRepository)
            DraftViewModel::class.java -> DraftViewModel(mailboxRepository)
            ComposeViewModel::class.java -> ComposeViewModel(mailboxRepository, mailboxDao)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
