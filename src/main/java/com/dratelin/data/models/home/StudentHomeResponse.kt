package com.dratelin.data.models.home

import com.squareup.moshi.JsonClass

/**
 * The student's home: for each kind of content, the percentage done and the count of new items,
 * paired by [Key] into one shortcut each. Assessments come last, as the shortcut the student home
 * drops when the school blocks assessments.
 */
@JsonClass(generateAdapter = true)
data class StudentHomeResponse(
    @field:Key("assessments", 8) val assessmentsPercentage: Int? = null,
    @field:Key("assessments", 8) val countUnseenAssessments: Int? = null,
    @field:Key("exam", 1) val examPercentage: Int? = null,
    @field:Key("exam", 1) val countNewExam: Int? = null,
    @field:Key("homework", 2) val homeworkPercentage: Int? = null,
    @field:Key("homework", 2) val countNewHomework: Int? = null,
    @field:Key("video", 3) val videoPercentage: Int? = null,
    @field:Key("video", 3) val countNewVideo: Int? = null,
    @field:Key("discussion", 4) val discussionPercentage: Int? = null,
    @field:Key("discussion", 4) val countNewDisc: Int? = null,
    @field:Key("vcr", 5) val vcrPercentage: Int? = null,
    @field:Key("vcr", 5) val countNewVcrs: Int? = null,
    @field:Key("report", 6) val reportCardsPercentage: Int? = null,
    @field:Key("report", 6) val countNewReportCards: Int? = null,
    @field:Key("events", 7) val eventsPercentage: Int? = null,
    @field:Key("events", 7) val countUnViewedEvents: Int? = null
)
