package com.dratelin.data.models.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the form for a new attachment offers: the allowed file kinds, where it may be uploaded from
 * and whom it may be shared with.
 */
@JsonClass(generateAdapter = true)
data class AttachmentData(
    val allowed: List<String?>? = null,
    @Json(name = "is_premium") val isPremium: Boolean? = null,
    val lectures: List<Lecture>? = null,
    val libraries: List<Library>? = null,
    @Json(name = "parent_school_name") val parentSchoolName: String? = null,
    val preparations: List<Preparation>? = null,
    @Json(name = "sharing_status") val sharingStatus: SharingStatus? = null,
    val students: List<Student>? = null,
    @Json(name = "upload_from") val uploadFrom: List<Int?>? = null
)
