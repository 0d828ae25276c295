/*
 * Keeps the signed-in user's roles for SwitchRolesAdapter and switches the current role. Both
 * requests run on the IO dispatcher and emit Loading(true), a Success or an Error, then
 * Loading(false). The role list is changed on the main thread. The current role, the previous role
 * and the token live in Prefs, which a successful switch rewrites.
 */
package com.dratelin.switchroles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The roles of the signed-in user, and the switch to another of them.
 */
class SwitchRolesViewModel(
    private val switchRolesRepository: SwitchRolesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val roles = mutableListOf<Role>()

    fun getRoles(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = switchRolesRepository.getRoles()
            // Only an explicit true is success; false or a missing flag becomes a business error
            // with the server's message and code.
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The list is replaced on the main thread and before the result is emitted, so the
        // fragment's notifyDataSetChanged on Success sees the new roles. On Error the old roles
        // stay.
        withContext(Dispatchers.Main.immediate) {
            if (resource is Resource.Success<*>) {
                roles.clear()
                roles += resource.element<BaseWrapper<List<Role>>>()?.data.orEmpty()
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getRolesCount(): Int = roles.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getRole(position: Int): Role = roles[position]

    fun getCurrentRole(): UserRole? = prefs.userRole

    /**
     * Switches to the role at [position]: once the server agrees, the role and the new session's
     * token replace the current ones, and the current role becomes the previous one.
     */
    fun switchRole(position: Int): LiveData<Resource> {
        // Read here on the caller's thread rather than inside the IO block, so a bad position
        // throws at once.
        val role = getRole(position)
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = switchRolesRepository.switchRole(role.id)
                if (response.success == true) {
                    // The old role is saved before userRole is overwritten; in the other order,
                    // previous and current would both be the new role.
                    prefs.previousUserRole = prefs.userRole
                    prefs.userRole = role.id
                    prefs.accessToken = response.data?.token
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }
}
