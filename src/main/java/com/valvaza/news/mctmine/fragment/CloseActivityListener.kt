/*
 * Posts a NetworkChangeEvent, then finishes the fragment's host activity if it is still attached;
 * a detached fragment only posts.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import com.valvaza.news.event5.NetworkChangeEvent

internal class CloseActivityListener(private val fragment: ShortVideoHistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NetworkChangeEvent.post()
        fragment.activity?.finish()
    }
}
