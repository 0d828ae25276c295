package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment

/**
 * The attachments of courses and of the digital library.
 */
interface AttachmentRepository {

    /** Likes the attachment, or takes the user's like back. */
    suspend fun addLike(id: String?): BaseWrapper<Attachment>

    suspend fun addRate(id: String?, rate: String, userId: String?): BaseWrapper<Attachment>
}
