package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentDao

/**
 * An implementation of [AttachmentRepository] on the main API.
 */
internal class AttachmentRepositoryImpl(private val remoteAttachmentDao: RemoteAttachmentDao) : AttachmentRepository {

    override suspend fun addLike(id: String?) = remoteAttachmentDao.addLike(id)

    override suspend fun addRate(id: String?, rate: String, userId: String?) = remoteAttachmentDao.addRate(id, rate, userId)
}
