package com.dratelin.data.models.reportcards

import com.dratelin.data.moshi.enums.Json

/**
 * A kind of report card and the address its details are read from.
 */
enum class ReportCardType(val url: String) {

    @Json(name = "semester")
    SEMESTER("report-cards/semester"),

    @Json(name = "final")
    FINAL("report-cards/final"),

    UNKNOWN("")
}
