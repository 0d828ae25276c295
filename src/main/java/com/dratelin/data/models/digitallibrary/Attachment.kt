package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A digital-library or course attachment. The counters arrive as numbers or numeric strings
 * ([ToInt]); [rate] is the average rating as the screens show it ([Rate]).
 */
@JsonClass(generateAdapter = true)
data class Attachment(
    var id: String? = null,
    @Json(name = "original_filename") val originalFilename: String? = null,
    @Json(name = "attachment_title") val attachmentTitle: String? = null,
    @Json(name = "content_type") val contentType: AttachmentTypes? = null,
    @Json(name = "attachment_type") val attachmentType: String? = null,
    val type: String? = null,
    @Json(name = "teacher_full_name") val teacherFullName: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    val title: String? = null,
    @Json(name = "level_title") val levelTitle: String? = null,
    @ToInt @Json(name = "likes") val likesCount: Int = 0,
    @ToInt @Json(name = "like_count") var likeCount: Int = 0,
    @ToInt @Json(name = "read_count") val readCount: Int = 0,
    @ToInt @Json(name = "total_views") val views: Int = 0,
    @ToInt @Json(name = "understand_count") var understandCount: Int = 0,
    val created: String? = null,
    @Json(name = "publish_date") val publishDate: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    val description: String? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @ToInt @Json(name = "total_reactions") val totalReactions: Int = 0,
    @Json(name = "i_likes") var liked: Boolean = false,
    @Json(name = "i_understand") var understand: Boolean = false,
    @Rate var rate: String?,
    @Json(name = "img_url") val imgUrl: String? = null,
    @Json(name = "i_rated") var isRated: Boolean = false,
    @Json(name = "i_rate") val isRate: Boolean = false,
    @Json(name = "is_blocked") val isBlocked: Boolean = false,
    @Json(name = "block_message") var blockMessage: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "att_url") val attachmentUrl: String? = null,
    @Json(name = "my_rate") val myRate: String? = null,
    @Json(name = "stream_url") val streamUrl: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "allow_download") val allowDownload: String? = null,
    var backgroundColor: BackgroundColor? = null,
    @Json(name = "cover_img_url") val coverImgUrl: String? = null,
    val comments: String? = null,
    var isDetailsExpanded: Boolean = false
) {
    val teacherName: String?
        get() = teacherFullName ?: fullName

    val createdDate: String?
        get() = created

    /** The picture of the attachment's teacher. */
    val rightImageUrl: String?
        get() = imageUrl

    /** The cover of the attachment, or its picture when it has no cover. */
    val rightCoverImageUrl: String?
        get() = coverImgUrl ?: imgUrl

    val totalViews: Int
        get() = views

    /** Whether the content is a file that is downloaded and opened from the device. */
    val isCacheFileNeeded: Boolean
        get() = contentType != AttachmentTypes.YOUTUBE && contentType != AttachmentTypes.VIMEO &&
            contentType != AttachmentTypes.WEBSITE

    val isDownloadable: Boolean
        get() = allowDownload == "1"

    fun likeCountValue(): Int = likeCount
}
