/*
 * Launches the release popup, anchored on the activity's iv_top_release view, when the popup is
 * not already showing. The received value 2, 1 or 3 maps to the launch argument 9, 4 or 5.
 */
package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.Observer
import com.valvaza.news.R
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu as ReleasePopWin

internal class ReleasePopObserver(private val fragment: LifeTabFragment) : Observer<Int> {

    override fun onChanged(integer: Int?) {

        val releasePopWin = ReleasePopWin.getInstance()
        // Null and any other value do nothing. The !! throws if the fragment has no activity.
        if (!releasePopWin.isShowing) {
            if (integer != null && integer == 2) {
                ReleasePopWin.getInstance().launchRelease(fragment.activity, 9, fragment.activity!!.findViewById(R.id.iv_top_release))
            } else if (integer != null && integer == 1) {
                ReleasePopWin.getInstance().launchRelease(fragment.activity, 4, fragment.activity!!.findViewById(R.id.iv_top_release))
            } else if (integer != null && integer == 3) {
                ReleasePopWin.getInstance().launchRelease(fragment.activity, 5, fragment.activity!!.findViewById(R.id.iv_top_release))
            }
        }
    }
}
