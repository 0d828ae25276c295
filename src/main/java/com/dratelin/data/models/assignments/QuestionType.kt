package com.dratelin.data.models.assignments

import androidx.annotation.StringRes
import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

/**
 * The kinds of assignment question: the name shown for each and the page
 * (com.dratelin.assignments.solve.types) a student answers it on.
 */
enum class QuestionType(@StringRes val title: Int, private val fragmentName: String?) {
    @Json(name = "essay")
    ESSAY(R.string.question_type_essay, "EssayFragment"),

    @Json(name = "fill_blank")
    FILL_BLANK(R.string.question_type_fill_blank, "FillBlankFragment"),

    @Json(name = "hotspot")
    HOTSPOT(R.string.question_type_hotspot, "HotspotFragment"),

    @Json(name = "matching")
    MATCHING(R.string.question_type_matching, "MatchingFragment"),

    @Json(name = "multiple_choice")
    MULTIPLE_CHOICE(R.string.question_type_multiple_choice, "MultipleChoiceFragment"),

    @Json(name = "multiple_select")
    MULTIPLE_SELECT(R.string.question_type_multiple_select, "MultipleSelectFragment"),

    @Json(name = "true_false")
    TRUE_FALSE(R.string.question_type_true_false, "TrueFalseFragment"),

    UNKNOWN(R.string.question_type_unknown, null);

    /**
     * The fragment class of the page, created by reflection.
     */
    val className: Class<*>
        get() = Class.forName("com.dratelin.assignments.solve.types.$fragmentName")
}
