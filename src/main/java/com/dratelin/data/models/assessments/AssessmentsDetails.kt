package com.dratelin.data.models.assessments

/**
 * An assessment with its result (the header of its details) and the marks of its parts.
 */
data class AssessmentsDetails(
    val id: String? = null,
    val title: String? = null,
    val percentage: Int? = null,
    val mark: String? = null,
    val details: List<AssessmentDetailsItem>? = null
)

/**
 * A part of an assessment and the student's mark in it.
 */
data class AssessmentDetailsItem(
    val title: String? = null,
    val mark: String? = null
)
