/*
 * Exposes a Boolean connectivity flag as a StateFlow that holds a value from construction onward.
 * Network callbacks and activity resumes both write the same private flow. onActivityResumed runs
 * only once the instance is registered through Application.registerActivityLifecycleCallbacks.
 */
package mba.meet.meetmba.core.data.state

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has a connected network: followed through the default network callback and
 * read again whenever an activity resumes.
 */
class NetworkStateObserver(
    private val connectivityManager: ConnectivityManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * The flow is seeded synchronously from activeNetworkInfo, so it has a value before any
     * callback arrives.
     */
    private val _state = MutableStateFlow(isConnected())
    /**
     * This is a read-only view, so only this class can change the value.
     */
    val state: StateFlow<Boolean> get() = _state

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _state.value = true
            }

            override fun onLost(network: Network) {
                // On loss it re-reads the state instead of setting false, so the flag stays true
                // while activeNetworkInfo still reports a connected network.
                _state.value = isConnected()
            }
        })
    }

    /**
     * Returns true only when activeNetworkInfo is non-null and connected, so no active network
     * gives false.
     */
    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun onActivityResumed(activity: Activity) {
        _state.value = isConnected()
    }

    /**
     * These remaining lifecycle callbacks are required by the interface and do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
