/*
 * After the first playback finishes, this may show the login dialog, then clears the adapter's
 * play listener so it fires only once.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mvvm.common.widget.RecyclePlVideoView

class VideoPlayListener(
        private val fragment: ShortVideoHomeTabFragment
) : RecyclePlVideoView.OnVideoPlayListener {

  override fun onFirstFinished() {
    fragment.showLoginDialogIfNeeded()
    // 完成一次播放加载后，取消播放监听回调
    fragment.adapter.setOnVideoPlayListener(null)
  }
}
