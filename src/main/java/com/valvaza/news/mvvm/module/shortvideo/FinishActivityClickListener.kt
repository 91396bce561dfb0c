/*
 * Posts a network change event, then finishes the play fragment's activity; if the fragment has no
 * activity, only the event is posted.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.event5.NetworkChangeEvent

class FinishActivityClickListener(private val fragment: ShortVideoPlayFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        NetworkChangeEvent.post()
        fragment.activity?.finish()
    }
}
