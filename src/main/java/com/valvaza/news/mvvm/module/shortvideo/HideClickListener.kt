/*
 * Click handler that turns off search mode on the owning short-video fragment.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

internal class HideClickListener(
        private val fragment: ShortVideoHomeTabFragment
) : View.OnClickListener {

  override fun onClick(v: View) {
    fragment.applySearchMode(false)
  }
}
