/*
 * Groups one course's content by kind for the details tabs. Assignments are split into exams and
 * homeworks. Attachments are split into materials, videos and others, with counts sent by the
 * server. Discussion rooms and [vcrs] complete the set. Any group may be missing.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.vcr.VcrResponse
import com.squareup.moshi.Json

/**
 * The content of a course by kind, as the course details tabs show it.
 */
data class CourseDetailsWrapper(
    val assignments: Assignments? = null,
    val attachments: Attachments? = null,
    @Json(name = "discussion_rooms") val discussionRooms: List<DiscussionRoom>? = null,
    val vcrs: MutableList<VcrResponse>? = null
) {

    /**
     * Exams and homeworks share the [Assignment] type and are told apart only by the list that
     * holds them.
     */
    data class Assignments(
        val exams: List<Assignment>? = null,
        val homeworks: List<Assignment>? = null
    )

    /**
     * [videoCount] and [othersCount] come from the server on their own and are not worked out from
     * the list sizes.
     */
    data class Attachments(
        val materials: List<Attachment>? = null,
        @Json(name = "all_videos") val allVideos: List<Attachment>? = null,
        val others: List<Attachment>? = null,
        @Json(name = "video_count") val videoCount: Int? = null,
        @Json(name = "others_count") val othersCount: Int? = null
    )
}
