package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.digitallibrary.Attachment
import okhttp3.MultipartBody
import java.io.InputStream

/**
 * Course and library attachments: their details and comments, the signed-in user's like,
 * "understood" and rating, adding one to a course, and fetching its file.
 */
interface AttachmentRepository {

    suspend fun getAttachmentDetails(id: String?): BaseWrapper<Attachment>

    /**
     * A page (from 1) of the attachment's comments, oldest first.
     */
    suspend fun getComments(id: String?, page: Int): BaseWrapper<AttachmentCommentsWrapper>

    suspend fun addComment(id: String?, text: String?): BaseWrapper<AttachmentComment>

    /**
     * Likes the attachment, or takes the like back when the user has liked it.
     */
    suspend fun addLike(id: String?): NoContentBaseWrapper

    /**
     * Marks the attachment understood, or takes that back.
     */
    suspend fun addUnderstand(id: String?): NoContentBaseWrapper

    suspend fun addRate(id: String?, rate: String, userId: String?): NoContentBaseWrapper

    /**
     * What the form for a new attachment of [type] in the course offers.
     */
    suspend fun getAttachmentData(courseId: String, type: String): BaseWrapper<AttachmentData>

    suspend fun uploadAttachment(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    /**
     * The content of the file at [url]; the caller closes the stream.
     */
    suspend fun downloadFile(url: String): InputStream
}
