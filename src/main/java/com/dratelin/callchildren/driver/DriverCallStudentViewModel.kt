/*
 * Driver variant of the call-student view model that loads the personal driver's students. The
 * fetch runs on IO, applies the same three accepted messages as the bottom sheet's status read,
 * and stores the resulting list through setNewChildList before emitting. Because storing comes
 * first, the adapter's count and rows already match the new data when an observer reacts to the
 * result.
 */
package com.dratelin.callchildren.driver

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

class DriverCallStudentViewModel(
        private val callChildRepository: CallChildRepository,
        private val prefs: Prefs
) : BaseCallStudentViewModel(callChildRepository, prefs) {

    override fun getStudents(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            var resp: Resource
            try {
                val result = callChildRepository.getPersonalDriverStudents()
                // success=false with message "Not found" still produces Success(result) here.
                resp = if (result.success != true && !result.message.equals("No Results") && !result.message.equals(
                                "Not found"
                            ) && !result.message.equals("غير موجود")
                ) Resource.Error(
                        NetworkException.Business(
                                result.message,
                                result.code
                        )
                ) else Resource.Success(result)
            } catch (e: Exception) {
                resp = Resource.Error(e.getRequestException())
            }
            // If element() is not a BaseWrapper, the safe cast gives null instead of throwing.
            @Suppress("UNCHECKED_CAST") val result = resp.element() as? BaseWrapper<MutableList<BaseStudent>>
            // A null wrapper or null data becomes an empty list, so an empty or failed fetch
            // clears the previous children.
            val newList = (result?.data) ?: mutableListOf()
            // Done before emit so list-bound views see the updated children when the observer
            // runs.
            setNewChildList(newList)
            emit(resp)
            emit(Resource.Loading(false))
        }
    }
}
