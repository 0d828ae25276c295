package com.dratelin.data.models.reportcards.reportcardsdetails

import com.squareup.moshi.Json

/**
 * A report card's contents: whose it is, for which class and semester, and the results.
 */
data class ReportCardDetails(
    @Json(name = "student_name")
    val studentName: String? = null,
    @Json(name = "class_name")
    val className: String? = null,
    val semester: String? = null,
    val average: String? = null,
    val result: String? = null,
    val notes: String? = null
)
