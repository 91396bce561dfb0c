package com.valvaza.news.mvvm.module.shortvideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valvaza.news.R

/**
 * 短视频播放页. No screen of the app shows it; its close button leaves the hosting activity.
 */
class ShortVideoPlayFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener(FinishActivityClickListener(this))
    }
}
