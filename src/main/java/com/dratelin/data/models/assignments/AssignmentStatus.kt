/*
 * Each status except UNKNOWN carries, through the app's own @Json annotation, the lowercase name
 * the server uses for it.
 */
package com.dratelin.data.models.assignments

import com.dratelin.data.moshi.enums.Json

/**
 * Where a student stands with an assignment.
 */
enum class AssignmentStatus {
    @Json(name = "missed")
    MISSED,

    @Json(name = "not_attempted")
    NOT_ATTEMPTED,

    @Json(name = "submission_grade")
    SUBMISSION_GRADE,

    @Json(name = "start_again")
    START_AGAIN,

    UNKNOWN
}
