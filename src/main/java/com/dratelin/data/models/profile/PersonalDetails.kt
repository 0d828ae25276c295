package com.dratelin.data.models.profile

import com.squareup.moshi.Json

/**
 * The signed-in user's own details and the skills, languages and interests they may change.
 */
data class PersonalDetails(
    val email: String? = null,
    val phone: String? = null,
    @Json(name = "birth_date") val birthDate: String? = null,
    val gender: String? = null,
    val skills: List<Skill>? = null,
    val languages: List<Skill>? = null,
    val interests: List<Skill>? = null
)
