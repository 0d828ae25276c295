package com.dratelin.mailbox.inbox

import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxMessagesViewModel

/**
 * The messages the user received.
 */
class InboxViewModel(mailboxRepository: MailboxRepository) :
    MailboxMessagesViewModel(mailboxRepository, MailboxRepository.INBOX)
