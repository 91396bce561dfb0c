/*
 * Positive button of the delete dialog: asks the fragment to delete the ids that the history
 * adapter's getHisIds returns.
 */
package com.valvaza.news.mctmine.fragment

import android.content.DialogInterface

internal class DeleteConfirmListener(private val touchListener: DeleteTouchListener) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        touchListener.fragment.deleteVideos(touchListener.fragment.getHistoryAdapter().getHisIds())
    }
}
