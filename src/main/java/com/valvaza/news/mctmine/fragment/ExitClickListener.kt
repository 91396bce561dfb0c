/*
 * Posts a network-change event, then finishes the host's activity; when the fragment is detached,
 * activity is null and nothing is finished.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import com.valvaza.news.event5.NetworkChangeEvent

internal class ExitClickListener(private val host:ShortVideoFavoriteFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        NetworkChangeEvent.post()
        host.activity?.finish()
    }

}
