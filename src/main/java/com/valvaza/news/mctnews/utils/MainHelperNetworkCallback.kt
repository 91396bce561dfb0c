/*
 * Forwards each network becoming available or lost to the given MainHelper, which then publishes
 * the whole current network state rather than details of the changed network.
 */
package com.valvaza.news.mctnews.utils

import android.net.ConnectivityManager
import android.net.Network

class MainHelperNetworkCallback(private val mainHelper: MainHelper) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        MainHelper.notifyNetworkChanged(mainHelper)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        MainHelper.notifyNetworkChanged(mainHelper)
    }
}
