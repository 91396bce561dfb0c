/*
 * Watches connectivity for as long as a lifecycle owner lives and posts each change as a
 * NetworkStateEvent on the default EventBus, also logging it through EventTracker. On ON_CREATE it
 * registers a ConnectivityManager network callback on API 24 and up, or a CONNECTIVITY_ACTION
 * broadcast receiver on older versions. Both route through the companion's notifyNetworkChanged
 * into publishNetworkState, which re-reads the active network rather than trusting the callback's
 * argument. ON_DESTROY unregisters whichever listener was registered. The previous connected state
 * lives in the companion, so every instance shares it.
 */
package com.valvaza.news.mctnews.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.event.EventTracker
import com.valvaza.news.event.NetworkStateEvent
import org.greenrobot.eventbus.EventBus

class MainHelper(private val mContext: Context) : LifecycleObserver {
    private var networkStatusReceiver: BroadcastReceiver? = null
    private var networkStatusNetworkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Only Wi-Fi and cellular transports count as connected, so an active network on any other
     * transport produces isConnected false.
     */
    private fun publishNetworkState() {
        val networkStateEvent = NetworkStateEvent()
        val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isWifiConnected = false
        var isMobileNetworkConnected = false
        // Before N the deprecated activeNetworkInfo type is used; a null active network leaves
        // both flags false and reports disconnected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                isWifiConnected = activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                isMobileNetworkConnected = activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
        } else {
            val network = connectivityManager.activeNetwork
            network?.also {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                networkCapabilities?.also {
                    isWifiConnected = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    isMobileNetworkConnected = it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
        }
        networkStateEvent.isWifi = isWifiConnected
        networkStateEvent.isConnected = isWifiConnected || isMobileNetworkConnected
        // lastConnected is read before it is updated below, so subscribers see the transition,
        // e.g. false then true when coming back online. Because it starts as true, a first event
        // on an offline device reports lastConnected true.
        networkStateEvent.lastConnected = lastNetworkConnected
        EventBus.getDefault().post(networkStateEvent)
        EventTracker.AnalyticsLogger.log("network_state_change", networkStateEvent)
        lastNetworkConnected = if (isWifiConnected || isMobileNetworkConnected) {
            true
        } else {
            false
        }
    }

    /**
     * Requests networks with internet capability over cellular or Wi-Fi; each onAvailable or
     * onLost then republishes the full state. The SDK check must match the one in
     * unregisterNetworkListener so the same kind of listener is removed.
     */
    fun registerNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            networkStatusNetworkCallback = MainHelperNetworkCallback(this)
            connectivityManager.registerNetworkCallback(request.build(), networkStatusNetworkCallback as ConnectivityManager.NetworkCallback)
        } else {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            networkStatusReceiver = NetworkStateReceiver(this)
            mContext.registerReceiver(networkStatusReceiver, intentFilter)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateView() {
        registerNetworkListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        unregisterNetworkListener()
    }

    /**
     * Clearing each field after unregistering makes a repeated call a no-op instead of
     * unregistering twice.
     */
    fun unregisterNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (networkStatusNetworkCallback != null) {
                val connectivityManager =
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(networkStatusNetworkCallback as ConnectivityManager.NetworkCallback)
                networkStatusNetworkCallback = null
            }
        } else if (networkStatusReceiver != null) {
            mContext.unregisterReceiver(networkStatusReceiver)
            networkStatusReceiver = null
        }
    }


    companion object {
        // Connection state reported by the previous network event
        private var lastNetworkConnected = true

        /**
         * Lets the callback and receiver classes trigger the private publishNetworkState for a
         * given helper.
         */
        @JvmStatic
        fun notifyNetworkChanged(mainHelper: MainHelper) {
            mainHelper.publishNetworkState()
        }
    }

}
