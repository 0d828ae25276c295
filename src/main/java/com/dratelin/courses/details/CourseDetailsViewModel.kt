/*
 * Backs a course details screen. It loads a course's content and its preparation filters through
 * repositories and keeps the course payload in memory. List adapters then query that payload for
 * counts and for items by position. Each network reply is wrapped in a Resource and emitted
 * through LiveData, and a fixed set of no-results messages counts as success. Liking, rating and
 * VCR deletion change the cached items in place and signal the adapter through LiveData carrying
 * positions, so getBrowseContent must have stored data first. The user role from Prefs selects
 * teacher, student and guardian behaviour.
 */
package com.dratelin.courses.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailsViewModel(
    private val arguments: CourseDetailsFragmentArgs,
    private val coursesRepository: CoursesRepository,
    private val attachmentRepository: AttachmentRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs,
) : BaseViewModel() {

    /**
     * Last loaded course payload, read by every count and item getter. Those getters return 0 or
     * null until getBrowseContent stores data, and each later load, including a filter reload,
     * replaces it.
     */
    private var content: CourseDetailsWrapper? = null

    /**
     * Filter currently applied, compared in getBrowseContentListByFilter to skip reloading the
     * same filter. It starts as null, which equals a null filter, so choosing no filter before any
     * other does nothing.
     */
    var selectedFilter: Filterable? = null
    private val _addButtonVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val addButtonVisibility: LiveData<Boolean>
        get() = _addButtonVisibility
    /**
     * Position of an item changed in place; posted after like toggles, like rollbacks and accepted
     * ratings.
     */
    private val _notifyAdapterItemLiveData: MutableLiveData<Int> = MutableLiveData()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData
    /**
     * Index actually removed from the VCR list, which can differ from the position originally
     * passed to deleteVcr.
     */
    private val _notifyItemRemovedLiveData: MutableLiveData<Int> = MutableLiveData()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData
    /**
     * Receives the error message of a failed like or rating request.
     */
    private val _toastLiveData: MutableLiveData<Any> = MutableLiveData()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData
    /**
     * Filled only by getPreparation and cleared at the start of each result, so it is empty after
     * a failed request.
     */
    private var preparationFilterList = mutableListOf<PreparationFilterWrapper>()
    init {
        _addButtonVisibility.value = prefs.userRole == UserRole.TEACHER
    }

    /**
     * Emits Loading(true) only when showProgress is set, then the Success or Error resource, then
     * Loading(false). A reply whose success is not true becomes a Business error unless its
     * message is one of the three excused no-results messages, so an empty course shows as
     * success.
     */
    fun getBrowseContent(preparationId: String? = null, showProgress: Boolean): LiveData<Resource> {
        return liveData {
            if (showProgress) {
                emit(Resource.Loading(true))
            }

            val courseId = arguments.courseId
            val teacherId = arguments.teacherId

            val resource = try {
                val wrapper = coursesRepository.getCourseDetails(courseId, teacherId, preparationId)
                // "No results"-style messages are treated as an empty success
                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // The cache is updated before the emit, so observers reacting to the result can
            // already read counts and items.
            content = resource.element<BaseWrapper<CourseDetailsWrapper>>()?.data
            emit(resource)

            emit(Resource.Loading(false))
        }
    }

    /**
     * Any type other than EXAMS_TYPE, including unknown strings, counts homeworks.
     */
    fun getAssignmentsCountBy(type: String): Int {
        return if (type == EXAMS_TYPE) {
            content?.assignments?.exams?.size ?: 0
        } else {
            content?.assignments?.homeworks?.size ?: 0
        }
    }

    /**
     * Position must be below the matching count; List.get throws IndexOutOfBoundsException past
     * the end, while a missing list yields null.
     */
    fun getAssignmentBy(type: String, position: Int): Assignment? {
        return if (type == EXAMS_TYPE) {
            content?.assignments?.exams?.get(position)
        } else {
            content?.assignments?.homeworks?.get(position)
        }
    }

    /**
     * Videos use the videoCount field rather than the size of allVideos, and any unrecognised type
     * falls to othersCount.
     */
    fun getAttachmentsCountBy(type: String): Int {
        return when {
            type == MATERIAL_TYPE -> content?.attachments?.materials?.size ?: 0
            type == VIDEOS_TYPE -> content?.attachments?.videoCount ?: 0
            else -> content?.attachments?.othersCount ?: 0
        }
    }

    fun getAttachmentBy(type: String, position: Int): Attachment? {
        return when {
            type == MATERIAL_TYPE -> content?.attachments?.materials?.get(position)
            type == VIDEOS_TYPE -> content?.attachments?.allVideos?.get(position)
            else -> content?.attachments?.others?.get(position)
        }
    }

    fun getDiscussionRoomsCount(): Int {
        return content?.discussionRooms?.size ?: 0
    }

    fun getDiscussionRoomBy(position: Int): DiscussionRoom? {
        return content?.discussionRooms?.get(position)
    }

    fun getVcrsCount(): Int {
        return content?.vcrs?.size ?: 0
    }

    fun getVideosCount(): Int {
        return content?.attachments?.allVideos?.size ?: 0
    }

    fun getMaterialsCount(): Int {
        return content?.attachments?.materials?.size ?: 0
    }

    fun getVcrBy(position: Int): VcrResponse? {
        return content?.vcrs?.get(position)
    }

    /**
     * Type "0" requests an upcoming session URL and "1" a passed one. Any other type emits only
     * Loading(true) then Loading(false), with no result between them. Runs on Dispatchers.IO.
     */
    fun getVCRURL(vcrId: String, type: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            var resource: Resource
            if (type == "0" || type == "1") {
                resource = try {
                    val wrapper: BaseWrapper<Any?> = if (type == "0")
                        vcrRepository.getUpcomingVcrUrl(vcrId)
                    else
                        vcrRepository.getPassedVcrUrl(vcrId)
                    if (wrapper.success != true &&
                        wrapper.message != "No Results" &&
                        wrapper.message != "Not found" &&
                        wrapper.message != "غير موجود"
                    ) {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                    } else {
                        Resource.Success(wrapper)
                    }
                } catch (exception: Exception) {
                    Resource.Error(exception.getRequestException())
                }
                emit(resource)
            }
            emit(Resource.Loading(false))
        }
    }

    /**
     * Optimistic update: the like state flips and the count moves by one before the request, and
     * on error the same flip runs again to restore both. Example: liked false with likeCount 5
     * becomes true with 6, and a failed request returns it to false with 5 and posts the error
     * message. Only "No Results" is excused here.
     */
    fun onLikeClicked(type: String, position: Int) {
        val attachment = getAttachmentBy(type, position) ?: return
        attachment.liked = !attachment.liked
        if (attachment.liked) {
            attachment.likeCount += 1
        } else {
            attachment.likeCount -= 1
        }
        _notifyAdapterItemLiveData.postValue(position)

        viewModelScope.launch {
            val resource = try {
                val wrapper = attachmentRepository.addLike(attachment.id)
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Error) {
                attachment.liked = !attachment.liked
                if (attachment.liked) {
                    attachment.likeCount += 1
                } else {
                    attachment.likeCount -= 1
                }
                _notifyAdapterItemLiveData.postValue(position)

                _toastLiveData.postValue(resource.error.message)
            }
        }
    }

    /**
     * Nothing changes locally until the server accepts. On success isRated, isRate and rate are
     * set, with rate holding the rating as text (4.5f gives "4.5"), and the row is refreshed. An
     * error only produces a toast.
     */
    fun onSubmitRatingClicked(type: String, position: Int, rating: Float) {
        val attachment = getAttachmentBy(type, position) ?: return
        viewModelScope.launch {
            val resource = try {
                val wrapper = attachmentRepository.addRate(
                    attachment.id,
                    rating.toString(),
                    attachment.userId
                )
                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Error) {
                _toastLiveData.postValue(resource.error.message)
            } else if (resource.isSuccess) {
                attachment.isRated = true
                attachment.isRate = true
                attachment.rate = rating.toString()
                _notifyAdapterItemLiveData.postValue(position)
            }
        }
    }

    fun canShowAddButton(): Boolean {
        return prefs.userRole == UserRole.TEACHER
    }

    /**
     * Marks the VCR as deleting while the request runs and clears the flag if the request fails.
     * With no cached VCR list, vcr is null and the request is sent with a null session code and
     * id.
     */
    fun deleteVcr(position: Int) {
        // Runs on the IO dispatcher. The list change and the removal notice are applied on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val vcr = getVcrBy(position)
            vcr?.deleting = true
            val vcrSessionCode = vcr?.sessionCode
            val vcrId = vcr?.id
            val resource = try {
                val wrapper = vcrRepository.deleteVcr(vcrSessionCode, vcrId)
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource.isSuccess) {
                // Looks up the item's current index after the request, since earlier removals
                // may have shifted it.
                withContext(Dispatchers.Main) {
                    // Identity comparison (===) removes only this exact object, never an equal
                    // copy. A result of -1 means the item is already gone, so nothing is removed
                    // or notified.
                    val index = content?.vcrs?.indexOfFirst { it === vcr } ?: -1
                    if (index >= 0) {
                        content?.vcrs?.removeAt(index)
                        _notifyItemRemovedLiveData.value = index
                    }
                }
            } else {
                vcr?.deleting = false
            }
        }
    }

    /**
     * Type keys passed to the count and item getters. Strings other than EXAMS_TYPE, MATERIAL_TYPE
     * and VIDEOS_TYPE fall into each getter's default branch.
     */
    companion object {
        const val EXAMS_TYPE = "exams"
        const val EXAMS_LINK = "https://me.school.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
        const val MATERIAL_TYPE = "materials"
        const val VIDEOS_TYPE = "videos"
        const val ATTACHMENTS_OTHERS_TYPE = "others"
        const val HOMEWORKS_TYPE = "homeworks"
        const val VCRS_TYPE = "vcrs"
        const val DISCUSSIONS_TYPE = "discussions"
    }

    fun isStudent(): Boolean {
        return prefs.userRole == UserRole.STUDENT
    }

    /**
     * Guardians count here only when the allowParentAccessToSmartClass preference equals "1",
     * ignoring case.
     */
    fun isParentRole(): Boolean {
        return prefs.userRole == UserRole.GUARDIAN && prefs.allowParentAccessToSmartClass.equals("1", true)
    }

    fun getCurrentRole(): UserRole? {
        return prefs.userRole
    }

    /**
     * Unlike the other loads it emits no Loading(true), only the result followed by
     * Loading(false). The filter list is refilled before the emit, so observers can call
     * getFilterPreparation at once.
     */
    fun getPreparation(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            val resource = try {
                val wrapper = coursesRepository.getPreparation(arguments.courseId)

                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            preparationFilterList.clear()
            preparationFilterList.addAll(resource.element<BaseWrapper<List<PreparationFilterWrapper>>>()?.data ?: mutableListOf())
            emit(resource)

            emit(Resource.Loading(false))
        }
    }

    /**
     * Snapshot array of the last loaded preparations; it is empty before getPreparation has
     * returned or after that call fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFilterPreparation(): Array<Filterable> {
        return preparationFilterList.toTypedArray() as Array<Filterable>
    }

    /**
     * Returns null when filter equals selectedFilter, and the caller must then skip observing.
     * Otherwise it stores the filter and reloads the course by the filter's filterId without a
     * progress indicator.
     */
    fun getBrowseContentListByFilter(filter: Filterable?): LiveData<Resource>? {
        return if (filter == selectedFilter) return null else {
            this.selectedFilter = filter
            getBrowseContent(
                preparationId = filter?.filterId,
                showProgress = false
            )
        }
    }

    /**
     * Same emit order as getBrowseContent with progress always shown, running on Dispatchers.IO;
     * the result is not cached in this class.
     */
    fun getVcrDetails(id: String?, vendorId: String?): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = vcrRepository.getVcrDetails(id, vendorId)
                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)

            emit(Resource.Loading(false))
        }
    }
}
