/*
 * Reloads the first page of the fragment's video list on click: an empty release time and loadMore
 * false make it a fresh load, not a page.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.mctutils.MemberInfo

class RefreshClickListener(private val fragment: ShortVideoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.userId == MemberInfo.getMemberId()) {
            fragment.viewModel.loadMyVideoList(memberId = "", releaseTime = "", loadMore = false)
        } else {
            fragment.viewModel.loadOtherVideoList(memberId = fragment.userId.toString(), releaseTime = "", loadMore = false)
        }
    }
}
