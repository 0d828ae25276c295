package com.dratelin.data.models.profile

import android.os.Parcelable
import com.dratelin.data.models.eportfolio.EPortfolio
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The lists of a public profile, one for each of its tabs.
 */
@Parcelize
data class PublicProfile(
    val badges: List<Badge>? = null,
    @Json(name = "e_portfolio") val ePortfolio: List<EPortfolio>? = null,
    val educations: List<Education>? = null,
    val interests: List<Skill>? = null,
    val languages: List<Skill>? = null,
    val skills: List<Skill>? = null,
    @Json(name = "work_experience") val workExperience: List<WorkExperience>? = null,
    val experiences: List<Experience>? = null
) : Parcelable
