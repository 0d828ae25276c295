/*
 * Loads the teacher's home data on the IO dispatcher and keeps what the screen's lists read
 * between results. shortcuts, upcomingVCRs and getUpcomingVcrUrl each return a fresh LiveData:
 * Loading(true), the result of request, then Loading(false). The shortcut and VCR lists are filled
 * before their result is emitted, so an observer can read counts and items at once. Clicking the
 * events shortcut stores a direction that stays until onDirectionHandled clears it.
 */
package com.dratelin.home.teacher

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves the teacher home: the local user for the header (from ON_CREATE of the observed
 * lifecycle), the shortcut of the events not yet seen, and the upcoming VCRs and how to join them.
 */
class TeacherHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    val userLiveData = MutableLiveData<User>()

    /**
     * Null before the first load with data, so getShortcutCount gives 0. After such a load it
     * holds one shortcut, events.
     */
    private var shortcutList: List<DashboardShortcut>? = null

    private val vcrList = mutableListOf<VcrResponse>()

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>?>()

    /**
     * The drawer item the home wants to open, with its arguments, until the home has opened it
     * ([onDirectionHandled]), so that a view built again does not open it again.
     */
    val directionLiveData: LiveData<Pair<Int, Bundle?>?> = _directionLiveData

    fun onDirectionHandled() {
        _directionLiveData.value = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { userLiveData.postValue(it?.firstOrNull()) }
        }
    }

    /**
     * Loads the teacher's home; each read emits Loading(true), the result, then Loading(false).
     */
    val shortcuts: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = request { homeRepository.getTeacherHome() }
            // A refusal or a failure carries no data, so the list becomes null and the count 0.
            shortcutList = result.element<BaseWrapper<TeacherHomeResponse>>()?.data?.let { listOf(eventsShortcut(it)) }
            emit(result)
            emit(Resource.Loading(false))
        }

    private fun eventsShortcut(home: TeacherHomeResponse) = DashboardShortcut(
        R.string.title_row_dashboard_shortcut_events,
        R.drawable.ic_events,
        ContextCompat.getColor(getApplication(), R.color.color_events),
        home.unviewedEventsCount,
        home.eventsPercentage,
        1,
        EVENTS
    )

    fun getShortcutCount() = shortcutList?.size ?: 0

    /**
     * Unlike getVcr, this throws for a position outside the list (e.g. 1 when it holds one item).
     * It returns null only while the list is null.
     */
    fun getShortcut(position: Int) = shortcutList?.get(position)

    /**
     * Only the events key leads anywhere: position 0 with key "events" selects the calendar drawer
     * item with no arguments.
     */
    fun onShortcutClicked(position: Int) {
        if (shortcutList?.get(position)?.key == EVENTS) {
            _directionLiveData.value = R.id.item_menu_activity_main_navigation_view_calendar to null
        }
    }

    val upcomingVCRs: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = request { vcrRepository.getUpcomingVCRs() }
            // A refusal or a failure gives an empty list, which replaces the VCRs shown before.
            val vcrs = result.element<BaseWrapper<List<VcrResponse>>>()?.data.orEmpty()
            // The list is cleared and refilled on the main thread, together with the emission of
            // its result.
            withContext(Dispatchers.Main) {
                vcrList.clear()
                vcrList.addAll(vcrs)
                emit(result)
            }
            emit(Resource.Loading(false))
        }

    val vcrCount: Int
        get() = vcrList.size

    fun getVcr(position: Int): VcrResponse? = vcrList.getOrNull(position)

    /**
     * Each call sends a new request for that VCR's URL. The caller observes the returned LiveData
     * for the answer.
     */
    fun getUpcomingVcrUrl(vcrId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(request { vcrRepository.getUpcomingVcrUrl(vcrId) })
        emit(Resource.Loading(false))
    }

    /**
     * The answer as a Success, or an Error for a refusal (other than "nothing found") or a failure.
     */
    private suspend fun request(call: suspend () -> BaseWrapper<*>): Resource = try {
        val wrapper = call()
        // success must be exactly true, so null counts as false. Success false with a message in
        // NOT_FOUND_MESSAGES, e.g. "No Results", still yields Success(wrapper); any other message
        // yields an Error carrying that message and code.
        if (wrapper.success != true && wrapper.message !in NOT_FOUND_MESSAGES) {
            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } else {
            Resource.Success(wrapper)
        }
    } catch (e: Exception) {
        // Any exception from the call becomes an Error through getRequestException instead of
        // leaving the LiveData block.
        Resource.Error(getRequestException(e))
    }

    private companion object {
        const val EVENTS = "events"
        val NOT_FOUND_MESSAGES = listOf("No Results", "Not found", "غير موجود")
    }
}
