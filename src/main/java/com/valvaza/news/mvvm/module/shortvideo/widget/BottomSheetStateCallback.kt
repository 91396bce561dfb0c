/*
 * Reacts to a short-video bottom sheet's state changes. Hiding it pops the fragment back stack at
 * once, and starting a drag snaps the sheet back to collapsed. Sliding is ignored.
 */
package com.valvaza.news.mvvm.module.shortvideo.widget

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback(
    private val behavior: ShortVideoBottomSheetBehavior<*>,
    private val fragmentManager: FragmentManager
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragmentManager.popBackStackImmediate()
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Setting COLLAPSED as soon as a drag begins means the user cannot move the sheet by
            // hand.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
