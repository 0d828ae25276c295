/*
 * Keeps the driver home's user in userLiveData. The collection starts when the observed lifecycle
 * reaches ON_CREATE.
 */
package com.dratelin.home.driver

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves the driver's home: the local user, from ON_CREATE of the observed lifecycle on.
 */
class DriverRolesHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    val userLiveData = MutableLiveData<User>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs on the IO dispatcher in viewModelScope, so collection ends when the view model is
        // cleared. postValue hands each value to the main thread, and an empty or null list posts
        // null.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { userLiveData.postValue(it?.firstOrNull()) }
        }
    }
}
