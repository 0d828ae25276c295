/*
 * Loads the switchable schools from SwitchSchoolsRepository into a list that callers read by
 * position through getSchoolsCount and getSchool, reporting progress and result as Resource values
 * through LiveData. The list is replaced on the main thread just before the success is emitted, so
 * observers reacting to it read the new items.
 */
package com.dratelin.schools

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The schools the admin may switch to, each with the schools under it.
 */
class SchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val schools = mutableListOf<School>()

    fun getSchools(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = switchSchoolsRepository.getSwitchSchoolsList()
            // Success requires success to be exactly true; false or null becomes a Business error
            // carrying the response's message and code.
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            // Any thrown exception is turned by getRequestException into the error.
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            if (resource is Resource.Success<*>) {
                schools.clear()
                // A null data list leaves the schools empty; an error keeps the previous list.
                schools += resource.element<BaseWrapper<List<School>>>()?.data.orEmpty()
            }
            emit(resource)
        }
        // Sent after the result, whether it succeeded or failed, to hide the progress indicator.
        emit(Resource.Loading(false))
    }

    fun getSchoolsCount(): Int = schools.size

    fun getSchool(position: Int): School = schools[position]

    fun getSelectedSchoolId(): String? = prefs.schoolId
}
