/*
 * Click handler that leaves the splash screen for the main screen, first posting a behaviour
 * record when the app open was not marked successful.
 */
package com.valvaza.news

import android.view.View
import com.valvaza.news.mctbase.behaviour.BehaviourManager

internal class SplashEnterClickListener(private val splashActivity: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!splashActivity.isOpenAppSuccess) {
            val behaviourManager = BehaviourManager.getInstance()
            behaviourManager.behaviour.initData(
                    1,
                    "",
                    ""
            )
            BehaviourManager.getInstance().behaviour.postBehaviour(splashActivity)
        }
        // Clearing every pending callback and message keeps queued splash work from running after
        // the jump.
        splashActivity.mHandler.removeCallbacksAndMessages(null)
        splashActivity.jumpToMain()
    }
}
