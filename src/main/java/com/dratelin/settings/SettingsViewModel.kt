/*
 * Exposes the settings requests to the screen as LiveData, each running a repository call on the
 * IO dispatcher through request. The language is read from and written to Prefs directly, with no
 * request. Every request emits Loading(true), then one Success or Error, then Loading(false), in
 * that order.
 */
package com.dratelin.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

/**
 * The user's settings: notifications on or off (kept by the server), the language of the app's
 * texts, and whether this version of the app is the latest.
 */
class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    fun getNotificationsStatus(): LiveData<Resource> = request { settingsRepository.getNotificationsStatus() }

    fun updateNotificationsStatus(enabled: Boolean): LiveData<Resource> =
        request { settingsRepository.updateNotificationsStatus(enabled) }

    fun getAppVersion(appId: String): LiveData<Resource> =
        request { settingsRepository.getAppVersion(appId, BuildConfig.APP_VERSION) }

    fun getLanguage(): String = prefs.language

    fun setLanguage(language: String) {
        prefs.language = language
    }

    /**
     * A reply whose success is anything but true, null included, becomes a business error with the
     * reply's message and code. A thrown exception is mapped by getRequestException.
     * Loading(false) is emitted after the result on both paths.
     */
    private fun request(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = call()
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
