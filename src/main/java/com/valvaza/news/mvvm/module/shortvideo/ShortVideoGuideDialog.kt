/*
 * Full-screen dialog that plays a Lottie animation whose file name comes from its arguments, and
 * closes on any tap on its root view. The companion's newInstance stores the name under ARGS_KEY,
 * and initView reads it back, so a dialog built without newInstance has no animation. Two helpers
 * create and show the dialog for the swipe-up and double-click animations.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import app.event.EventTracker as LiveEventBus
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.ui.FullScreenDialogFragment

class ShortVideoGuideDialog : FullScreenDialogFragment() {

    override val layoutRes = R.layout.dialog_short_video_guide
    private lateinit var guideView: LottieAnimationView


    override fun initEventSubscribe(bus: LiveEventBus) {
    }

    override fun initData() {

    }

    override fun initView(rootView: View) {
        guideView = rootView.findViewById<LottieAnimationView>(R.id.lv_guide)
        val tvTip = rootView.findViewById<TextView>(R.id.tv_guild_tip)

        // Without arguments, no animation is set and the tip keeps the text from the layout.
        arguments?.let { bundle ->
            val animationFileName = bundle.getString(ARGS_KEY)
            guideView.setAnimation(animationFileName)

            // Only the double-click animation changes the tip text; every other file keeps the
            // layout's text.
            if (animationFileName == "double_click_like.json") {
                tvTip.setText(R.string.double_click_tip)
            }
        }

        rootView.setOnClickListener(DismissClickListener(this))
    }

    companion object {
        private const val ARGS_KEY = "file_name"

        fun newInstance(animationFileName: String): ShortVideoGuideDialog {
            return ShortVideoGuideDialog().apply {
                arguments = bundleOf(ARGS_KEY to animationFileName)
            }
        }

        fun showUpSmoothGuide(fm: FragmentManager) {
            newInstance("short_video_up_smooth.json").show(fm)
        }

        fun showDoubleClickGuide(fm: FragmentManager) {
            newInstance("double_click_like.json").show(fm)
        }
    }
}
