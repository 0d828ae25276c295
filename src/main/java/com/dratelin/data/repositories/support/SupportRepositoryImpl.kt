/*
 * Passes support calls to the remote support DAO, normalising the list filters first.
 */
package com.dratelin.data.repositories.support

import com.dratelin.data.daos.support.RemoteSupportDao

/**
 * An implementation of [SupportRepository] on the main API.
 */
internal class SupportRepositoryImpl(private val remoteSupportDao: RemoteSupportDao) : SupportRepository {

    /**
     * The query is trimmed and a blank one becomes null. The filter key is not trimmed; only a
     * blank key becomes null. So " net " sends "net", and a filter of "" sends null.
     */
    override suspend fun getSupportTickets(query: CharSequence?, filterKey: String?, page: Int) =
        remoteSupportDao.getSupportTickets(query?.toString()?.trim()?.ifBlank { null }, filterKey?.ifBlank { null }, page)

    override suspend fun getSupportTicket(id: String?) = remoteSupportDao.getSupportTicket(id)

    override suspend fun addSupportTicket(subject: String, message: String) =
        remoteSupportDao.addSupportTicket(subject, message)

    override suspend fun addComment(ticketId: String?, comment: String) = remoteSupportDao.addComment(ticketId, comment)
}
