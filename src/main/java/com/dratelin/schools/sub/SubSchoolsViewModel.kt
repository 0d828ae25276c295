package com.dratelin.schools.sub

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers

/**
 * The schools under a school, filtered by the search, and the switch to one of them.
 */
class SubSchoolsViewModel(
    private val schools: List<School>,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * The text searched for in the schools' names; empty shows every school.
     */
    var currentSearchValue: String = ""

    val filteredSchoolList: List<School>
        get() = schools.filter { it.getSchoolName().orEmpty().contains(currentSearchValue, ignoreCase = true) }

    fun getSchoolCount(): Int = filteredSchoolList.size

    fun getSchool(position: Int): School = filteredSchoolList[position]

    fun getSelectedSchoolId(): String? = prefs.schoolId

    /**
     * Makes the school at [position] of the filtered list the user's school, keeping its id and
     * token once the server agrees.
     */
    fun changeSelectedSchool(position: Int): LiveData<Resource> {
        val school = getSchool(position)
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = switchSchoolsRepository.changeSchool(school.id)
                if (response.success == true) {
                    prefs.schoolId = school.id
                    prefs.schoolToken = response.data?.token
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
