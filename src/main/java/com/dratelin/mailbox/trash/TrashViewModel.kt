package com.dratelin.mailbox.trash

import com.dratelin.data.models.user.User
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.mailbox.MailboxMessagesViewModel
import kotlinx.coroutines.flow.first

/**
 * The messages, sent or received, that the user moved to the trash.
 */
class TrashViewModel(
    mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository
) : MailboxMessagesViewModel(mailboxRepository, MailboxRepository.TRASH) {

    /**
     * The signed-in user, to tell the messages sent from those received.
     */
    var user: User? = null
        private set

    override suspend fun onLoad() {
        user = userRepository.getLocalUser().first()?.firstOrNull()
    }
}
