package com.dratelin.mailbox.outbox

import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxMessagesViewModel

/**
 * The messages the user sent.
 */
class OutboxViewModel(mailboxRepository: MailboxRepository) :
    MailboxMessagesViewModel(mailboxRepository, MailboxRepository.OUTBOX)
