/*
 * Backs the main screen by reading the stored user role and school flags from Prefs to pick menus
 * and navigation resources, and by running requests through the user, authentication, notification
 * and settings repositories. Each method that returns LiveData builds it with liveData on
 * Dispatchers.IO and emits Resource.Loading(true), then one Success or Error, then
 * Resource.Loading(false), so observers see a loading window around exactly one result. Logout
 * clears Prefs and the locally stored user only after a successful result. The unseen notification
 * count is cached in a field after each successful fetch.
 */
package com.dratelin.main

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Holds the last unseen count from a successful getNotificationUnseenCount. It starts at 0 and
     * can become null when the wrapper or its count is null. An Error leaves it unchanged, so it
     * keeps the previous value.
     */
    var notificationUnseenCount: Int? = 0

    fun getUserInfo(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))

            emit(
                try {
                    userRepository.getUserInfo().let {
                        // A response counts as success when success is true or its message is one
                        // of the listed not-found texts, so an empty result reaches observers as
                        // Success rather than Error. Any other message becomes a Business error
                        // that carries the server message and code.
                        if (it.success == true ||
                                it.message == "No Results"
                                || it.message == "Not found"
                                || it.message == "غير موجود"
                                ) {
                            Resource.Success(it)
                        } else {
                            Resource.Error(NetworkException.Business(it.message, it.code))
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the request is turned into an Error through
                    // getRequestException, so the block still goes on to emit Loading(false).
                    Resource.Error(e.getRequestException())

                }
            )
            emit(Resource.Loading(false))
        }
    }

    fun getNavigationViewActionsMenu(): Int {
        // Falls back to previousUserRole only when the current role's actionsMenu is 0, and
        // previousUserRole must then be non-null. Otherwise userRole must be non-null, or the !!
        // throws.
        return if (prefs.userRole?.actionsMenu == 0)
            prefs.previousUserRole!!.actionsMenu
        else
            prefs.userRole!!.actionsMenu
    }

    fun getNavigationViewMenu(): Int {
        // Requires a stored userRole, and so do the two navigation resource getters below.
        return prefs.userRole!!.menu
    }

    fun getBottomNavigationViewNavigationResource(): String {
        return prefs.userRole!!.bottomNavigationViewNavigation
    }

    fun getNavigationViewNavigationResource(): String {
        return prefs.userRole!!.navigationViewNavigation
    }

    @SuppressLint("LiveDataEndCall")
    fun logout(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))

            // The current system language is written to prefs before the request, whatever the
            // outcome.
            prefs.language = Locale.getDefault().language
            val result = try {
                // The logout request sends the device uuid and the auth token taken from prefs.
                val data = mapOf(
                        "device_id" to prefs.uuid,
                        "Authtoken" to prefs.authenticationToken
                )
                authenticationRepository.logout(data).let {
                    // Only a true success flag or the exact message "No Results" counts as success
                    // here. The other not-found texts accepted by the other requests become
                    // errors.
                    if (it.success == true || it.message == "No Results")
                        Resource.Success(it)
                    else
                        Resource.Error(NetworkException.Business(it.message, it.code))
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            // Local data is removed only on success and before the result is emitted, so an
            // observer handling Success already sees cleared prefs and no stored user. On Error
            // nothing is removed.
            if (result.isSuccess) {
                prefs.deletePrefsData()
                userRepository.deleteUserFromLocalDatabase()
            }

            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun canShowActionMenu(): Boolean {
        // Returns false only when both the current and the previous role have actionsMenu 0. A
        // null role counts as non-zero, so a current value of 0 with a null previous role gives
        // true.
        return !(prefs.userRole?.actionsMenu == 0 &&
                prefs.previousUserRole?.actionsMenu == 0)
    }

    @SuppressLint("LiveDataEndCall")
    fun getSchoolSettings(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            emit(
                try {
                    // A null settings response makes the !! throw, and the catch below turns that
                    // into an Error.
                    userRepository.getSchoolSettings()!!.let {
                        if (it.success == true ||
                                it.message == "No Results"
                                || it.message == "Not found"
                                || it.message == "غير موجود"
                        ) {
                            Resource.Success(it)
                        } else {
                            Resource.Error(NetworkException.Business(it.message, it.code))
                        }
                    }
                } catch (e: Exception) {
                    Resource.Error(e.getRequestException())
                }
            )
            emit(Resource.Loading(false))
        }
    }

    /**
     * These checks compare stored prefs values with the fixed strings in the companion object. Any
     * other value, or a missing one, gives false.
     */
    fun isGlobalSchool() = prefs.schoolType == GLOBAL_SCHOOL_TYPE

    fun isBlockedCallChild() = prefs.allowStudentsRequests == IS_ALLOW_STUDENTS_REQUESTS_BLOCKED

    fun isAssessmentBlocked() = prefs.isAssessmentBlocked() == IS_ASSESSMENT_BLOCKED

    @SuppressLint("LiveDataEndCall")
    fun getNotificationUnseenCount(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))

            val resource = try {
                // No success flag or message is checked here, so every returned response becomes
                // Success and only a thrown exception produces an Error.
                notificationRepository.getNotificationCount(DEFAULT_CNS_PAGE).let {
                    Resource.Success(it)
                }

            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            // Keep the latest unseen count cached on the view model
            if (resource.isSuccess) {
                // The field is updated before the Success is emitted, so observers handling it can
                // already read the new value.
                notificationUnseenCount = resource.element<NotificationWrapper>()?.unseenCount
            }

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun updateNotificationStatus(uuid: String) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared. Neither
        // a result nor a failure is reported back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.updateNotificationStatus(uuid)
        }
    }

    fun successPartnerVisibilitySettings(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            emit(
                try {
                    // Uses the same success rule as getUserInfo and getSchoolSettings.
                    authenticationRepository.googleLoginSettings().let {
                        if (it.success == true ||
                                it.message == "No Results"
                                || it.message == "Not found"
                                || it.message == "غير موجود"
                        ) {
                            Resource.Success(it)
                        } else {
                            Resource.Error(NetworkException.Business(it.message, it.code))
                        }
                    }

                } catch (e: Exception) {
                    Resource.Error(e.getRequestException())
                }
            )
            emit(Resource.Loading(false))
        }
    }

    fun wasTeacherRole(): Boolean {
        // True when the main role is TEACHER but the active role is some other role. It is false
        // when both roles are TEACHER.
        return prefs.mainRole == UserRole.TEACHER && prefs.userRole != UserRole.TEACHER
    }

    companion object {
        /**
         * Passed as the page argument of the notification count request.
         */
        @Deprecated("Client side should not know default page size.")
        private const val DEFAULT_CNS_PAGE = 0
        /**
         * These are compared as strings against prefs values. GLOBAL_SCHOOL_TYPE and
         * IS_ASSESSMENT_BLOCKED share the same value but are checked against different prefs
         * entries.
         */
        @Deprecated("Client side should not know the school type value, Make it property on wrapper instead.")
        private const val IS_ALLOW_STUDENTS_REQUESTS_BLOCKED = "0"
        @Deprecated("Client side should not know the school type value, Make it property on wrapper instead.")
        private const val IS_ASSESSMENT_BLOCKED = "1"
        @Deprecated("Client side should not know the school type value, Make it property on wrapper instead.")
        private const val GLOBAL_SCHOOL_TYPE = "1"

    }
}
