/*
 * On pre-N devices, every connectivity broadcast, whatever its intent extras, makes the given
 * MainHelper recompute and publish network state.
 */
package com.valvaza.news.mctnews.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkStateReceiver(private val mainHelper: MainHelper): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        MainHelper.notifyNetworkChanged(mainHelper)
    }
}
