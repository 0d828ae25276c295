/*
 * Loads the guardian's child students on the IO dispatcher and reports progress through a LiveData
 * of Resource. Each collection emits Loading(true), then a Success or an Error, then
 * Loading(false). Before the result is emitted, the student list it carries is stored with
 * setNewChildList.
 */
package com.dratelin.callchildren.guardian

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository

import kotlinx.coroutines.Dispatchers

class GuardianCallStudentViewModel(
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : BaseCallStudentViewModel(callChildRepository, prefs) {

    override fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = callChildRepository.getGuardianChildStudents()
            // A response counts as success when the flag is true or the message is one of three
            // fixed strings, so an empty result still yields Success. Any other message becomes a
            // Business error carrying the server's message and code.
            if (wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e.getRequestException())
        }
        // If the element is not a BaseWrapper, or its data is not a List, the stored child list is
        // replaced with an empty one.
        val students = (resource.element() as? BaseWrapper<*>)
            ?.data as? List<BaseStudent> ?: arrayListOf()
        // Storing the list before the emit lets observers of the result read the updated list at
        // once.
        setNewChildList(students)
        emit(resource)
        emit(Resource.Loading(false))
    }
}
