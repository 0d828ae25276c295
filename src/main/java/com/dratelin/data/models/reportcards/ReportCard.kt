package com.dratelin.data.models.reportcards

/**
 * A report card in the student's list; its [type] says where its details are read from.
 */
data class ReportCard(
    val id: String? = null,
    val title: String? = null,
    val date: String? = null,
    val type: ReportCardType? = null
)
