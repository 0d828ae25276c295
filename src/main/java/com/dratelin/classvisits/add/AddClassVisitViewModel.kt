/*
 * Holds the picks for a new class visit and runs its two requests through one shared helper. The
 * values persist when the form's view is recreated, and addClassVisit sends whatever is stored at
 * the moment it is called.
 */
package com.dratelin.classvisits.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import kotlinx.coroutines.Dispatchers

/**
 * A new class visit: the lecture, date (yyyy-MM-dd) and time (HH:mm) picked, adding it.
 */
class AddClassVisitViewModel(private val classVisitsRepository: ClassVisitsRepository) : BaseViewModel() {

    var lecture: TeacherLecture? = null
    var date: String? = null
    var time: String? = null

    fun getLectures(): LiveData<Resource> = request { classVisitsRepository.getLectures() }

    fun addClassVisit(notes: String?): LiveData<Resource> = request {
        // Missing values are sent as empty strings. Notes that are null or only whitespace, such
        // as three spaces, are sent as null.
        classVisitsRepository.addClassVisit(lecture?.id.orEmpty(), date.orEmpty(), time.orEmpty(), notes?.ifBlank { null })
    }

    /**
     * Both requests follow the same flow. It emits Loading(true), then Success only when success
     * is true, otherwise a Business error or the mapped exception, and finally Loading(false). The
     * call runs on the IO dispatcher once the LiveData has an active observer.
     */
    private fun request(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = call()
            if (wrapper.success == true) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
