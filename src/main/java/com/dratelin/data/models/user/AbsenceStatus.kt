package com.dratelin.data.models.user

/**
 * A student's attendance status for a day, with the [value] the API sends and takes.
 */
enum class AbsenceStatus(val value: String) {
    PRESENT("present"),
    ABSENT("absent"),
    LATE("late"),
    EXCUSED("excused"),
    LEFT_WITH_PERMISSION("left_with_permission");

    companion object {
        fun of(value: String?): AbsenceStatus? = values().firstOrNull { it.value == value }
    }
}
