package com.dratelin.data.repositories.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.PersonalDetails
import com.dratelin.data.models.profile.PublicProfileWrapper

/**
 * The signed-in user's profile: personal details, public profile, and adding or editing a skill,
 * language or interest (a name and a description).
 */
interface ProfileRepository {

    suspend fun getPersonalDetails(): BaseWrapper<PersonalDetails>

    suspend fun getPublicProfile(): BaseWrapper<PublicProfileWrapper>

    suspend fun createUserSkill(name: String, description: String): NoContentBaseWrapper

    suspend fun editUserSkill(id: String, name: String, description: String): NoContentBaseWrapper

    suspend fun createUserLanguages(name: String, description: String): NoContentBaseWrapper

    suspend fun editUserLanguages(id: String, name: String, description: String): NoContentBaseWrapper

    suspend fun createUserInterests(name: String, description: String): NoContentBaseWrapper

    suspend fun editUserInterests(id: String, name: String, description: String): NoContentBaseWrapper
}
