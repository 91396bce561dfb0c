package com.valvaza.news.mvvm.module.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Behaviour of the short-video bottom sheet: hidden at first, and dragging can be switched off so
 * that the sheet is opened and closed only from code. Declared on the sheet in the layout.
 */
class ShortVideoBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    private var dragEnabled = true

    /**
     * Hides the sheet; once hidden, the fragment shown in it is popped from fragmentManager.
     */
    fun setup(bottomSheet: View, fragmentManager: FragmentManager) {
        isHideable = true
        state = STATE_HIDDEN
        addBottomSheetCallback(BottomSheetStateCallback(this, fragmentManager))
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    fun isShowing(): Boolean = state != STATE_HIDDEN

    fun hide() {
        state = STATE_HIDDEN
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        dragEnabled && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        dragEnabled && super.onTouchEvent(parent, child, event)
}
