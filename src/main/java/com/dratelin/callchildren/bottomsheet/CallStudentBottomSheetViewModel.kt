/*
 * Wraps the repository calls that change and read a call request's status in LiveData streams run
 * on the IO dispatcher. Each stream emits Loading(true), then one Success or Error, then
 * Loading(false), so observers get three emissions in that order. A response whose success is not
 * true becomes an Error unless its message is one of the listed messages, which pass through as
 * Success. Thrown exceptions become an Error through getRequestException.
 */
package com.dratelin.callchildren.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.callchild.CallChildRepository
import kotlinx.coroutines.Dispatchers

class CallStudentBottomSheetViewModel(private val callChildRepository: CallChildRepository) :
    BaseViewModel() {

    fun changeCallStatus(requestId: String?, status: String): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            var resp: Resource
            try {
                val result = callChildRepository.changeCallStatus(requestId, status)
                // success != true catches both false and null; for example success=false with
                // message "No Results" still yields Success(result), while success=false with a
                // null message yields Error.
                resp = if (result.success != true && !result.message.equals("No Results"))
                    Resource.Error(NetworkException.Business(result.message, result.code))
                else
                    Resource.Success(result)
            } catch (e: Exception) {
                // Any exception from the repository call ends up here instead of escaping the
                // liveData block, so the closing Loading(false) is still emitted.
                resp = Resource.Error(e.getRequestException())
            }
            emit(resp)
            // Loading ends only after the result, so an observer sees the outcome before the
            // loading indicator is cleared.
            emit(Resource.Loading(false))
        }
    }

    fun getCallStatus(requestId: String?): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            var resp: Resource
            try {
                val result = callChildRepository.getCallStatus(requestId)
                // Unlike changeCallStatus, this also accepts the two further messages as a
                // non-error result.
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
            emit(resp)
            emit(Resource.Loading(false))
        }
    }
}
