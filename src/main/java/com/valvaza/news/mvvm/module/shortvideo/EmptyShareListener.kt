/*
 * Supplies a share-dialog callback that ignores the share-finished notification.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mctshare.widget.ShareDialog

class EmptyShareListener : ShareDialog.ShareCallback {
    override fun onShareFinished() {
        // no-op
    }
}
