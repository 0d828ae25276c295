/*
 * Passes every attachment call straight to the remote attachment DAO, with the same arguments in
 * the same order, and returns its result unchanged; downloadFile is the one exception, turning the
 * DAO's response into a stream. No state is kept here, so calls may come in any order. Nothing is
 * caught, so failures reach the caller's coroutine as the DAO throws them.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import okhttp3.MultipartBody

/**
 * An implementation of [AttachmentRepository] on the main API.
 */
internal class AttachmentRepositoryImpl(private val remoteAttachmentDao: RemoteAttachmentDao) : AttachmentRepository {

    override suspend fun getAttachmentDetails(id: String?) = remoteAttachmentDao.getAttachmentDetails(id)

    override suspend fun getComments(id: String?, page: Int) = remoteAttachmentDao.getComments(id, page)

    override suspend fun addComment(id: String?, text: String?) = remoteAttachmentDao.addComment(id, text)

    override suspend fun addLike(id: String?) = remoteAttachmentDao.addLike(id)

    override suspend fun addUnderstand(id: String?) = remoteAttachmentDao.addUnderstand(id)

    override suspend fun addRate(id: String?, rate: String, userId: String?) = remoteAttachmentDao.addRate(id, rate, userId)

    override suspend fun getAttachmentData(courseId: String, type: String) =
        remoteAttachmentDao.getAttachmentData(courseId, type)

    override suspend fun uploadAttachment(parts: List<MultipartBody.Part>) = remoteAttachmentDao.uploadAttachment(parts)

    /**
     * Only the response body's byte stream is handed back, and nothing here reads or buffers the
     * file, so the open stream is the one the caller has to close.
     */
    override suspend fun downloadFile(url: String) = remoteAttachmentDao.downloadFile(url).byteStream()
}
