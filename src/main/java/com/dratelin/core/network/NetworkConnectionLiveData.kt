/*
 * Publishes whether a network is available, and only while something observes it. When it becomes
 * active it seeds the value from the current active network and registers a default-network
 * callback. When it becomes inactive it unregisters that callback, so onActive and onInactive keep
 * the two calls paired.
 */
package com.dratelin.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device is connected, updated while observed.
 */
class NetworkConnectionLiveData(context: Context?) : LiveData<Boolean>() {

    /**
     * Null when the context is null or the service is not a ConnectivityManager; every use is then
     * skipped, and onActive sets the value to false.
     */
    private val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // On loss the value is recomputed rather than set to false, since another network may
            // still be active.
            postValue(connectivityManager?.activeNetwork != null)
        }
    }

    override fun onActive() {
        super.onActive()
        // Assigned directly because onActive runs on the main thread, while the callbacks use
        // postValue since they run off it.
        value = connectivityManager?.activeNetwork != null
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
