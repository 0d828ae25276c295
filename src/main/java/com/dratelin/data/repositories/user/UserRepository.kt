package com.dratelin.data.repositories.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.SchoolSettings
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user, from the server and as kept on the device, the settings of the user's school
 * and a guardian's children.
 */
interface UserRepository {

    /**
     * Also keeps the user on the device, for [getLocalUser].
     */
    suspend fun getUserInfo(): BaseWrapper<User>

    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>?

    fun getLocalUser(): Flow<List<User>?>

    suspend fun deleteUserFromLocalDatabase()

    suspend fun getChildren(): BaseWrapper<List<User>>
}
