/*
 * Forwards profile reads to the remote profile DAO. All six skill, language and interest writes go
 * through two private helpers, which take the collection's name and build the request map. Adding
 * sends name and description, and editing also sends the item's id.
 */
package com.dratelin.data.repositories.profile

import com.dratelin.data.daos.profile.RemoteProfileDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.PersonalDetails
import com.dratelin.data.models.profile.PublicProfileWrapper

/**
 * An implementation of [ProfileRepository].
 */
internal class ProfileRepositoryImpl(private val remoteProfileDao: RemoteProfileDao) : ProfileRepository {

    override suspend fun getPersonalDetails(): BaseWrapper<PersonalDetails> = remoteProfileDao.getPersonalDetails()

    override suspend fun getPublicProfile(): BaseWrapper<PublicProfileWrapper> = remoteProfileDao.getPublicProfile()

    override suspend fun createUserSkill(name: String, description: String) = add(SKILLS, name, description)

    override suspend fun editUserSkill(id: String, name: String, description: String) = edit(SKILLS, id, name, description)

    override suspend fun createUserLanguages(name: String, description: String) = add(LANGUAGES, name, description)

    override suspend fun editUserLanguages(id: String, name: String, description: String) =
        edit(LANGUAGES, id, name, description)

    override suspend fun createUserInterests(name: String, description: String) = add(INTERESTS, name, description)

    override suspend fun editUserInterests(id: String, name: String, description: String) =
        edit(INTERESTS, id, name, description)

    /**
     * Shared by the three create methods; list is one of SKILLS, LANGUAGES or INTERESTS and picks
     * the collection.
     */
    private suspend fun add(list: String, name: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.addItem(list, mapOf("name" to name, "description" to description))

    /**
     * For example, editUserSkill("3", "Chess", "Club") sends list "skills" with id "3", name
     * "Chess" and description "Club".
     */
    private suspend fun edit(list: String, id: String, name: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.editItem(list, mapOf("id" to id, "name" to name, "description" to description))

    /**
     * These strings are what the DAO receives as the list argument.
     */
    private companion object {
        const val SKILLS = "skills"
        const val LANGUAGES = "languages"
        const val INTERESTS = "interests"
    }
}
