package com.dratelin.mailbox

import com.dratelin.core.BaseViewModel
import com.dratelin.data.repositories.mailbox.MailboxRepository

/**
 * The view model of [MailboxFragment]; its pages load their folders with their own view models.
 */
class MailboxViewModel(mailboxRepository: MailboxRepository) : BaseViewModel()
