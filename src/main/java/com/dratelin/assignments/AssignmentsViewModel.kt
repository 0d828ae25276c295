/*
 * Loads assignments page by page from AssignmentsRepository and keeps the successful pages in one
 * list that the fragment and adapter read by position. Each getAssignments call returns its own
 * LiveData that emits Loading, then the result, then Loading(false); a page-1 success replaces the
 * list and a later page appends. deleteAssignment removes a row after the server accepts and
 * reports either the removed index or an error message through two LiveData.
 */
package com.dratelin.assignments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.launch

/**
 * Holds the pages of assignments loaded so far and serves them to [AssignmentsAdapter] by position.
 */
class AssignmentsViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Every page loaded since the last page-1 success, in arrival order.
     */
    private val assignments = mutableListOf<Assignment>()

    /**
     * The page of the last successful load; 1 means the list was loaded afresh.
     */
    var currentPage = 1
        /**
         * Set only on success, so a failed page keeps the last good page number.
         */
        private set

    val assignmentsCount: Int
        get() = assignments.size

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    /**
     * Emits the index removed from the list after a successful delete.
     */
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    private val _toastLiveData = MutableLiveData<String?>()
    /**
     * Emits the error message of a failed delete.
     */
    val toastLiveData: LiveData<String?>
        get() = _toastLiveData

    fun getAssignments(type: String?, pageNumber: Int): LiveData<Resource> {
        // The block runs once it is observed, so each call makes one request.
        return liveData {
            // A next page loads below the list, with no full-screen progress.
            emit(Resource.Loading(pageNumber == 1))

            val resource = try {
                val wrapper = assignmentsRepository.getAssignments(type, pageNumber)
                // A reply counts as success when success is true or its message is one of the
                // listed texts, so an empty result shows an empty list instead of an error.
                if (wrapper.success == true || wrapper.message == "No Results" ||
                    wrapper.message == "Not found" || wrapper.message == "غير موجود"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
            } catch (exception: Exception) {
                // Any exception from the request becomes an Error through getRequestException.
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Success<*>) {
                if (pageNumber == 1) {
                    // Page 1 replaces the list: loading page 1 with 10 rows after 30 were shown
                    // leaves 10.
                    assignments.clear()
                }
                currentPage = pageNumber
                // A null data list adds nothing, which is how the no-result replies end up as an
                // empty page.
                assignments.addAll(resource.element<BaseWrapper<List<Assignment>>>()?.data.orEmpty())
            }

            emit(resource)
            // Sent after both outcomes, so the screen hides its progress bar and refresh spinner
            // either way.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Null for any position outside the list.
     */
    fun getAssignment(position: Int): Assignment? = assignments.getOrNull(position)

    /**
     * A missing stored role reads as UNKNOWN.
     */
    fun getCurrentRole(): UserRole = prefs.userRole ?: UserRole.UNKNOWN

    /**
     * Deletes the assignment on the server, then from the list, and tells the screen which row
     * went; a refusal is told as a toast.
     */
    fun deleteAssignment(position: Int) {
        // The Assignment is captured now, and its row is found again by equals once the server
        // replies.
        val assignment = getAssignment(position) ?: return
        viewModelScope.launch {
            val resource = try {
                val wrapper = assignmentsRepository.deleteAssignment(assignment.id)
                // Anything other than success true, or the message No Results, counts as a
                // refusal.
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Error) {
                _toastLiveData.value = resource.error.message
            } else {
                // Searched again because the list may have been reloaded while the request ran; if
                // the item is gone, nothing is removed or announced.
                val index = assignments.indexOf(assignment)
                if (index >= 0) {
                    assignments.removeAt(index)
                    _notifyItemRemovedLiveData.value = index
                }
            }
        }
    }
}
