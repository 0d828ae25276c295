/*
 * Backs the student home screen with four flows of data, each exposed as LiveData. The local user
 * stream drives a progress width and an indicator gravity. The home response is turned into a
 * sorted shortcut list by reflecting over its annotated fields, and a click on a shortcut becomes
 * a navigation direction that stays set until the fragment clears it. Upcoming virtual class rooms
 * and their join URLs come from the VCR repository. The shortcuts and vcrList fields are written
 * on the main thread inside the liveData builders, so the position-based getters return data only
 * after getShortcuts or getUpcomingVCRs has emitted.
 */
package com.dratelin.home.student

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.core.utils.android.toColorResource
import com.dratelin.core.utils.android.toDrawableResource
import com.dratelin.core.utils.android.toStringResource
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.Key
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.home.R

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as a LifecycleObserver so that onCreate runs on the owner's ON_CREATE event, rather
 * than being called by hand.
 */
class StudentHomeViewModel(
        application: Application,
        private val userRepository: UserRepository,
        private val homeRepository: HomeRepository,
        private val vcrRepository: VcrRepository,
        private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {
    /**
     * The three identifier templates take a shortcut key through %s to build resource names, for
     * example "exam" gives "ic_exam" and "color_exam".
     */
    companion object {
        @Deprecated("use scope specific constants instead.")
        private const val SHORTCUT_TITLE_IDENTIFIER = "title_row_dashboard_shortcut_%s"
        @Deprecated("use scope specific constants instead.")
        private const val SHORTCUT_COLOR_IDENTIFIER = "color_%s"
        @Deprecated("use scope specific constants instead.")
        private const val SHORTCUT_ICON_IDENTIFIER = "ic_%s"
        @Deprecated("use scope specific constants instead.")
        private const val IS_ASSESSMENT_BLOCKED = "1"
        @Deprecated("use scope specific constants instead.")
        private const val MIN_RATIO = 20
    }

    /**
     * Holds the current local user.
     */
    var userLiveData = MutableLiveData<User>()

    /**
     * A list that contains the shortcuts on home screen.
     */
    private var shortcuts: MutableList<DashboardShortcut>? = null

    /**
     * A mapping between shortcut key and direction.
     */
    private var directions: Map<String, Int> = mapOf(
            "homework" to R.id.item_menu_activity_main_navigation_view_assignments,
            "exam" to R.id.item_menu_activity_main_navigation_view_exams,
            "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
            "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
            "video" to R.id.item_menu_activity_main_navigation_view_video_lecture,
            "assessments" to R.id.item_menu_activity_main_navigation_view_assessments,
            "report" to R.id.item_menu_activity_main_navigation_view_report_cards,
            "events" to R.id.item_menu_activity_main_navigation_view_calendar
    )

    /**
     * A mapping between shortcut key and arguments.
     */
    private var arguments: Map<String, Bundle> = mapOf(
            "exam" to bundleOf("selectedFilter" to "Exam")
    )
    /**
     * Backing list for getVcrCount and getVcr; it stays empty until getUpcomingVCRs has emitted on
     * the main thread.
     */
    private var vcrList = mutableListOf<VcrResponse>()

    /**
     * A [LiveData] that holds the width of the user progress indicator.
     */
    private val _userProgressLiveData = MutableLiveData<Float>()
    /**
     * Read-only view of _userProgressLiveData, so only this class can post a new width.
     */
    var userProgressLiveData: LiveData<Float> = _userProgressLiveData

    /**
     * A [LiveData] that holds the direction that the home fragment wants to navigate to, until the
     * fragment has taken it ([onDirectionHandled]), so that a view built again does not navigate.
     */
    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>?>()
    var directionLiveData: LiveData<Pair<Int, Bundle?>?> = _directionLiveData

    fun onDirectionHandled() {
        _directionLiveData.value = null
    }
    /**
     * Holds a Gravity constant, either START or END, that onCreate picks from the user ratio.
     */
    private val _ratioIndicatorVisibility = MutableLiveData<Int>()
    var ratioIndicatorVisibility: LiveData<Int> = _ratioIndicatorVisibility

    /**
     * Get user data when [onCreate] is called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs on IO, which is why every update below uses postValue instead of setting value
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            // collect keeps running for the life of viewModelScope, so each new local user
            // emission recomputes the gravity, the user and the width.
            userRepository.getLocalUser().collect { userList->
                val user = userList?.firstOrNull()
                // A missing user or score counts as a 0 ratio, which falls into the END branch.
                val userRatio = user?.scoreInfo?.userRatio ?: 0f

                // A ratio of 15 posts Gravity.END, while a ratio of 20 or more posts
                // Gravity.START.
                if (userRatio < MIN_RATIO) {
                    _ratioIndicatorVisibility.postValue(Gravity.END)
                } else {
                    _ratioIndicatorVisibility.postValue(Gravity.START)

                }
                userLiveData.postValue(user)

                // Scales the screen width by the ratio as a percentage: on a 1080-pixel screen, a
                // ratio of 45 gives 1080 * 0.45 = 486 pixels. toString().toFloat() turns the
                // Double product into a Float.
                val ratio = Resources.getSystem().displayMetrics.widthPixels * (userRatio * 0.01).toString().toFloat()
                _userProgressLiveData.postValue(ratio)
            }
        }
    }

    /**
     * Get the shortcuts for home screen
     */
    fun getShortcuts() = liveData(Dispatchers.IO) {
        // Observers receive Loading(true), then the result, then Loading(false).
        emit(Resource.Loading(true))
        val result = try {
            val wrapper = homeRepository.getStudentHome()
            // A failed wrapper whose message is one of the listed no-data messages still counts as
            // Success, possibly with null data.
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // Switching to Main keeps writes to shortcuts on the same thread as the adapter getters,
        // and it assigns the list before the result reaches observers.
        withContext(Dispatchers.Main) {
            // When the data is null, parseData returns null, shortcuts becomes null and
            // getShortcutCount reports 0.
            shortcuts = parseData(result.element<BaseWrapper<StudentHomeResponse>>()?.data)?.toMutableList()
            // Drop the shortcut at index 7 when assessments are blocked.
            if(isAssessmentBlocked()){
                shortcuts?.removeAt(7)
            }

            emit(result)
        }
        emit(Resource.Loading(false))
    }

    private fun isAssessmentBlocked():Boolean{
        // Assessments count as blocked only when the stored preference equals the string "1".
        return prefs.isAssessmentBlocked == IS_ASSESSMENT_BLOCKED
    }

    /**
     * Parse the given [StudentHomeResponse].
     *
     * @param data the response to parse.
     *
     * @return the parsed response.
     */
    private fun parseData(data: StudentHomeResponse?): List<DashboardShortcut>? {
        // Groups fields by their Key annotation's (value, order) pair, so each group of fields
        // sharing a key yields one shortcut. Unannotated fields share the (null, null) group.
        return data?.javaClass?.declaredFields?.groupBy {
                    val key = it.getAnnotation(Key::class.java)
                    Pair(key?.value, key?.order)
                }?.map {
                    // Resource names are built with Locale.ENGLISH so the device locale cannot
                    // change the formatted key.
                    DashboardShortcut(
                            String.format(Locale.ENGLISH, SHORTCUT_TITLE_IDENTIFIER, it.key.first)
                                    .toStringResource(getApplication()),
                            String.format(Locale.ENGLISH, SHORTCUT_ICON_IDENTIFIER, it.key.first)
                                    .toDrawableResource(getApplication()),
                            ContextCompat.getColor(
                                    getApplication(),
                                    String.format(Locale.ENGLISH, SHORTCUT_COLOR_IDENTIFIER, it.key.first)
                                            .toColorResource(getApplication())
                            ),
                            it.value[1].apply {
                                // Opens the field to reflection before get reads its Int value
                                // from data; the group's second field is passed ahead of its
                                // first.
                                isAccessible = true
                            }.get(data) as Int,
                            it.value.first().apply {
                                isAccessible = true
                            }.get(data) as Int,
                            it.key.second,
                            it.key.first
                    )
                }
                ?.sortedBy { it.order }
    }

    /**
     * Get the shortcuts count.
     *
     * @return the number of the shortcuts.
     */
    fun getShortcutCount() = shortcuts?.size ?: 0

    /**
     * Get shortcut for the given position.
     *
     * @param position the position of the shortcut.
     */
    fun getShortcut(position: Int) = shortcuts?.get(position)

    /**
     * The user clicked at the given position, handle direction.
     *
     * @param position the position that the user has clicked at.
     */
    fun onShortcutClicked(position: Int) {
        // Keys without an entry in directions yield null, so clicking such a shortcut posts
        // nothing.
        val direction = directions[shortcuts?.get(position)?.key]
        if (direction != null) {
            // Only "exam" has arguments, so every other shortcut navigates with a null Bundle.
            // Setting value directly means this must run on the main thread.
            _directionLiveData.value = direction to arguments[shortcuts?.get(position)?.key]
        }
    }

    /**
     * Check if the language is rtl.
     *
     * @return true if the language is rtl, otherwise false.
     */
    fun isRTL(): Boolean = prefs.language == "ar"

    fun getVcrCount(): Int {
        // Reflects the last list applied by getUpcomingVCRs and is 0 before any load.
        return vcrList.size
    }

    fun getVcr(position: Int): VcrResponse {
        // Indexes the same list that getVcrCount measures, so positions must come from that count.
        return vcrList[position]
    }

    fun getUpcomingVCRs() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val wrapper = vcrRepository.getUpcomingVCRs()
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // A missing list leaves the list empty.
        val data = result.element<BaseWrapper<List<VcrResponse>>>()?.data ?: mutableListOf()
        withContext(Dispatchers.Main) {
            // The list is cleared and refilled before the result is emitted, so an observer
            // reading getVcrCount sees the new data.
            vcrList.clear()
            vcrList.addAll(data)
            emit(result)
        }
        emit(Resource.Loading(false))
    }

    fun getUpcomingVcrUrl(vcrId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val wrapper = vcrRepository.getUpcomingVcrUrl(vcrId)
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // Unlike the other loaders, this stores nothing and only passes the result to its
        // observer.
        emit(result)
        emit(Resource.Loading(false))
    }
}
