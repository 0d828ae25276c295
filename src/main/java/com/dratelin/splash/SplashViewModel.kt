/*
 * Supplies the splash screen's two LiveData streams: the app version check, run on the IO
 * dispatcher, and the start destination chosen from login state.
 */
package com.dratelin.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

class SplashViewModel(
        private val prefs: Prefs,
        private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    fun getIntentAction(): LiveData<AddressableActivity> {
        return liveData {
            // Checked when the LiveData is first observed; logged-in users go to Main, all others
            // to Login.
            val intent = if (prefs.isLoggedIn()) {
                Activities.Main
            } else {
                Activities.Login
            }
            emit(intent)
        }
    }

    fun getAppVersion(appId: String?, version: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Emits Loading(true), then one Success or Error, then Loading(false); the activity
        // ignores both loading emissions.
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val response = settingsRepository.getAppVersion(appId, version)

            // The listed no-result messages count as success, so a missing version record does not
            // block the splash screen; other failures become business errors with the response's
            // message and code.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }

        } catch (e: Exception) {
            // Any thrown exception becomes an Error through getRequestException, so the stream
            // still ends with Loading(false).
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
