/*
 * Wraps call-child network requests in LiveData streams and keeps an in-memory student list for a
 * list adapter. Subclasses fill the list through setNewChildList, which also stores a DiffUtil
 * result the UI can dispatch. Reads and in-place edits go through the position-based accessors.
 * Each request method runs the repository call on the IO dispatcher. It maps the response to
 * Success or Error between two Loading emissions.
 */
package com.dratelin.callchildren.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.DiffUtil
import com.dratelin.callchildren.guardian.BaseStudentDiffCallback
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.Resource.Error
import com.dratelin.data.network.errorhandling.Resource.Loading
import com.dratelin.data.network.errorhandling.Resource.Success
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import kotlinx.coroutines.Dispatchers

abstract class BaseCallStudentViewModel(
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : BaseViewModel() {
    /**
     * Null until setNewChildList first runs; after that it describes how the previous list turned
     * into the current one.
     */
    var baseStudentDiffResult: DiffUtil.DiffResult? = null
        private set

    /**
     * Positions passed to getChild and setChild index straight into this list, so an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    private val childList = mutableListOf<BaseStudent>()

    open fun getChild(position: Int): BaseStudent {
        return childList[position]
    }

    open fun setChild(position: Int, baseStudent: BaseStudent) {
        childList[position] = baseStudent
    }

    open fun getChildListCount(): Int {
        return childList.size
    }

    protected fun setNewChildList(newChildList: List<BaseStudent>) {
        // The diff is computed before clearing, while childList still holds the old entries;
        // clearing first would diff an empty list against the new one.
        baseStudentDiffResult =
            DiffUtil.calculateDiff(BaseStudentDiffCallback(childList, newChildList))
        childList.clear()
        childList.addAll(newChildList)
    }

    abstract fun getStudents(): LiveData<Resource>

    fun callChild(userId: String?): LiveData<Resource> {
        // Observers receive exactly three values in order: Loading(show = true), the Success or
        // Error result, then Loading(show = false).
        return liveData(Dispatchers.IO) {
            emit(Loading(show = true))
            val response = try {
                callChildRepository.callChild(userId).run {
                    when {
                        // success is nullable, so a null flag falls through to the message checks
                        // rather than counting as success.
                        success == true -> {
                            Success(this)
                        }
                        // "not found" replies are treated as a successful result
                        message == "No Results" || message == "Not found" || message == "غير موجود" -> {
                            Success(this)
                        }
                        else -> {
                            // Any other reply becomes a business error carrying the server's
                            // message and code.
                            Error(NetworkException.Business(message, code))
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception from the repository call is turned into an Error value, so the
                // stream still ends with Loading(show = false).
                Error(exception.getRequestException())
            }
            emit(response)
            emit(Loading(show = false))
        }
    }

    fun getCallStatus(requestId: String?): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Loading(show = true))
            val response = try {
                callChildRepository.getCallStatus(requestId).run {
                    when {
                        success == true -> {
                            Success(this)
                        }
                        // "not found" replies are treated as a successful result
                        message == "No Results" || message == "Not found" || message == "غير موجود" -> {
                            Success(this)
                        }
                        else -> {
                            Error(NetworkException.Business(message, code))
                        }
                    }
                }
            } catch (exception: Exception) {
                Error(exception.getRequestException())
            }
            emit(response)
            emit(Loading(show = false))
        }
    }

    fun changeCallStatus(requestId: String?, status: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Loading(show = true))
            val response = try {
                callChildRepository.changeCallStatus(requestId, status).run {
                    when {
                        // Only "No Results" is accepted here besides success; a reply with success
                        // false and message "Not found" gives Error here but Success in callChild
                        // and getCallStatus.
                        success == true || message == "No Results" -> {
                            Success(this)
                        }
                        else -> {
                            Error(NetworkException.Business(message, code))
                        }
                    }
                }
            } catch (exception: Exception) {
                Error(exception.getRequestException())
            }
            emit(response)
            emit(Loading(show = false))
        }
    }
}
