/*
 * Loads the school's semesters into a list that the adapter reads by position, and resolves and
 * changes the semester the app works in through the token kept in Prefs. getSemesters emits
 * Loading(true), then the result as Success or Error, then Loading(false). The list is replaced
 * only on Success, so a failed load keeps the old rows.
 */
package com.dratelin.switchsemester

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The semesters of the user's school, and the one the app works in: the one whose token the app
 * sends, or else the school's current one.
 */
class SwitchSemesterViewModel(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val semesters = mutableListOf<Semester>()

    /**
     * A response whose success is not true, null included, becomes a Business error with its
     * message and code; a thrown exception is mapped by getRequestException.
     */
    fun getSemesters(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = switchSemesterRepository.getSemesters()
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The list is swapped on the main thread, where its readers run, and before the Success
        // emit, so an observer that refreshes on Success sees the new items.
        withContext(Dispatchers.Main) {
            if (resource is Resource.Success<*>) {
                semesters.clear()
                semesters += resource.element<BaseWrapper<List<Semester>>>()?.data.orEmpty()
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getSemestersCount(): Int = semesters.size

    fun getSemester(position: Int): Semester = semesters[position]

    /**
     * A token match wins, else the current semester. Example: A has token "x", B has token "y" and
     * is current. A prefs token "x" gives A's id; a null prefs token matches nothing, since null
     * tokens are skipped, and gives B's id.
     */
    fun getSelectedSemesterId(): String? =
        (semesters.firstOrNull { it.token != null && it.token == prefs.semesterToken }
            ?: semesters.firstOrNull { it.current == true })?.id

    /**
     * Works in the semester at [position] from now on: its token goes with every request.
     */
    fun selectSemester(position: Int) {
        prefs.semesterToken = getSemester(position).token
    }
}
