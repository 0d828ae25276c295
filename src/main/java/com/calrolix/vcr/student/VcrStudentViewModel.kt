/*
 * Student-side view model that pages smart classrooms from the repository and fetches a classroom
 * URL as a LiveData stream. getVCRURL runs on the IO dispatcher and emits Loading(true), then a
 * Success or Error chosen from the type and the response, and last Loading(false). Deleting is
 * refused with an exception, and the role falls back to STUDENT when prefs hold none.
 */
package com.calrolix.vcr.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.calrolix.vcr.VcrViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers

class VcrStudentViewModel(
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : VcrViewModel() {

    override suspend fun getRooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> {
        // Key, page number and search text pass through unchanged, and the repository's wrapper is
        // returned as is.
        return vcrRepository.getSmartClassrooms(
            key,
            pageNumber,
            text
        )
    }

    fun getVCRURL(vcrId: String, type: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // Only UPCOMING ("0") and PASSED ("1") are matched; any other type gives null, so
            // observers then see just the two Loading states.
            val resource: Resource? = when (type) {
                UPCOMING -> {
                    try {
                        val response = vcrRepository.getUpcomingVcrUrl(vcrId)
                        // A response counts as success when success is true or when message equals
                        // one of the three listed strings, so success false with message "No
                        // Results" still yields Resource.Success; anything else wraps message and
                        // code in a Business error.
                        if (response.success == true || (response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود")) {
                            Resource.Success(response)
                        } else {
                            Resource.Error(
                                NetworkException.Business(
                                    response.message,
                                    response.code
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from the repository call become an Error resource through
                        // getRequestException instead of escaping the liveData block.
                        Resource.Error(getRequestException(e))
                    }
                }
                PASSED -> {
                    try {
                        val response = vcrRepository.getPassedVcrUrl(vcrId)
                        // Same acceptance rule as the upcoming branch, applied to the passed-URL
                        // response.
                        if (response.success == true || (response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود")) {
                            Resource.Success(response)
                        } else {
                            Resource.Error(
                                NetworkException.Business(
                                    response.message,
                                    response.code
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Resource.Error(getRequestException(e))
                    }
                }
                else -> {
                    null
                }
            }
            if (resource != null) {
                emit(resource)
            }

            // Emitted on every path, including an unmatched type, so observers can always leave
            // the loading state.
            emit(Resource.Loading(false))
        }
    }

    override fun deleteVcr(position: Int) {
        // Every call throws, so callers on the student side must not reach deletion.
        throw IllegalAccessException("The student should not be able to delete a VCR")
    }

    override fun getCurrentRole(): UserRole {
        // A null role from prefs defaults to STUDENT.
        return prefs.getUserRole() ?: UserRole.STUDENT
    }

    companion object {
        const val UPCOMING = "0"
        const val PASSED = "1"
    }
}
