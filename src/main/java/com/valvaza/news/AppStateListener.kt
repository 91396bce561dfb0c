/*
 * Reacts to app-wide foreground and background changes from the event bus by updating flags on the
 * application and, when ApiConfig.uuid is set, posting the matching behaviour record.
 */
package com.valvaza.news

import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctbase.EventBusHolder
import com.valvaza.news.mctbase.EventBusHolder.AppState
import com.valvaza.news.mctbase.behaviour.app.DeviceBehaviour

internal class AppStateListener(private val app: ValvazaApplication) : EventBusHolder.StateListener {

    override fun onAppStateChanged(appState: AppState?) {
        // Any state other than IN_FOREGROUND, null included, takes the background branch; the
        // isBackgroud flag written in both branches gates the heartbeat posts.
        if (AppState.IN_FOREGROUND === appState) {
            DeviceBehaviour.init(app)
            if (ApiConfig.uuid != "" && ApiConfig.uuid != null) {
                //存在主activity
                app.isExistMainActivity = true
                app.postForegroundBehaviour()
            } else {
                app.isExistMainActivity = false
            }
            app.isBackgroud = false
        } else {
            if (ApiConfig.uuid != "" && ApiConfig.uuid != null) { //存在主activity
                app.isExistMainActivity = true
                app.postBackgroundBehaviour()
            } else {
                app.isExistMainActivity = false
            }
            app.isBackgroud = true
        }
    }
}
