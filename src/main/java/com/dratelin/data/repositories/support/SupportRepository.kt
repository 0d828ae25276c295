package com.dratelin.data.repositories.support

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportComment
import com.dratelin.data.models.support.SupportTicket

/**
 * The signed-in user's support tickets and their replies.
 */
interface SupportRepository {

    /**
     * A page (from 1) of the tickets whose subject holds [query] and whose status is [filterKey];
     * a blank query or filter is left out.
     */
    suspend fun getSupportTickets(query: CharSequence?, filterKey: String?, page: Int): BasePaginationWrapper<List<SupportTicket>>

    suspend fun getSupportTicket(id: String?): BaseWrapper<SupportTicket>

    suspend fun addSupportTicket(subject: String, message: String): BaseWrapper<SupportTicket>

    suspend fun addComment(ticketId: String?, comment: String): BaseWrapper<SupportComment>
}
