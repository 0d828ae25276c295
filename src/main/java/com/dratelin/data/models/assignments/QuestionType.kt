package com.dratelin.data.models.assignments

import com.dratelin.data.moshi.enums.Json

/**
 * The kinds of assignment question.
 */
enum class QuestionType {
    @Json(name = "essay")
    ESSAY,

    @Json(name = "fill_blank")
    FILL_BLANK,

    @Json(name = "hotspot")
    HOTSPOT,

    @Json(name = "matching")
    MATCHING,

    @Json(name = "multiple_choice")
    MULTIPLE_CHOICE,

    @Json(name = "multiple_select")
    MULTIPLE_SELECT,

    @Json(name = "true_false")
    TRUE_FALSE,

    UNKNOWN
}
