package com.dratelin.data.models.home

import com.squareup.moshi.JsonClass

/**
 * The student's home: for each kind of content, the percentage done and the count of new items,
 * paired by [Key] into one shortcut each.
 */
@JsonClass(generateAdapter = true)
data class StudentHomeResponse(
    @field:Key("assessments", 1) val assessmentsPercentage: Int? = null,
    @field:Key("assessments", 1) val countUnseenAssessments: Int? = null,
    @field:Key("exam", 2) val examPercentage: Int? = null,
    @field:Key("exam", 2) val countNewExam: Int? = null,
    @field:Key("homework", 3) val homeworkPercentage: Int? = null,
    @field:Key("homework", 3) val countNewHomework: Int? = null,
    @field:Key("video", 4) val videoPercentage: Int? = null,
    @field:Key("video", 4) val countNewVideo: Int? = null,
    @field:Key("discussion", 5) val discussionPercentage: Int? = null,
    @field:Key("discussion", 5) val countNewDisc: Int? = null,
    @field:Key("vcr", 6) val vcrPercentage: Int? = null,
    @field:Key("vcr", 6) val countNewVcrs: Int? = null,
    @field:Key("report", 7) val reportCardsPercentage: Int? = null,
    @field:Key("report", 7) val countNewReportCards: Int? = null,
    @field:Key("events", 8) val eventsPercentage: Int? = null,
    @field:Key("events", 8) val countUnViewedEvents: Int? = null
)
