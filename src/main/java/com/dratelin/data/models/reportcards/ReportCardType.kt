package com.dratelin.data.models.reportcards

/**
 * A kind of report card and the address its details are read from.
 */
enum class ReportCardType(val url: String) {
    UNKNOWN("")
}
