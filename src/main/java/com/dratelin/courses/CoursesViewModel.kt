/*
 * Loads the signed-in user's courses of one type from the repository and keeps the last loaded
 * list in memory for the adapter. Each getCourses call returns a new LiveData that emits Loading,
 * then Success or Error, then Loading(false).
 */
package com.dratelin.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.courses.CoursesRepository

/**
 * The courses of the signed-in user: those a teacher teaches, or those a student takes ([type]).
 * The list changes on the main thread, where the screen reads it.
 */
class CoursesViewModel(
    private val coursesRepository: CoursesRepository,
    private val type: String
) : BaseViewModel() {

    private val courses = mutableListOf<Course>()

    fun getCourses(showProgress: Boolean): LiveData<Resource> = liveData {
        emit(Resource.Loading(showProgress))
        // A wrapper whose success is false becomes a business error carrying its message and code,
        // while true or null counts as success.
        val resource = try {
            val wrapper = coursesRepository.getCourses(type)
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            // Any exception is turned into a request error by getRequestException, so the screen
            // only ever receives a Resource.
            Resource.Error(getRequestException(exception))
        }
        // When element yields the wrapper, its data replaces the list as a whole, and null data
        // leaves the list empty.
        resource.element<BaseWrapper<List<Course>>>()?.let {
            courses.clear()
            courses += it.data.orEmpty()
        }
        emit(resource)
        // Closes every load, so the progress bar and swipe spinner are hidden whatever the
        // outcome.
        emit(Resource.Loading(false))
    }

    /**
     * Compared exactly: only the string "teacher" shows the actions button.
     */
    fun isTeacher(): Boolean = type == "teacher"

    fun getCoursesCount(): Int = courses.size

    fun getCourse(position: Int): Course? = courses.getOrNull(position)
}
