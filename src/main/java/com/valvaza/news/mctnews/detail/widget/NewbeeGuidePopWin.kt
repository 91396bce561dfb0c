/*
 * Popup guide that plays a Lottie animation with a tip line over the news guide layout; a tap on
 * the outer area closes it and then notifies the caller's GuideClickListener. getView inflates the
 * layout and binds the lateinit views. setAnimationSource and setTip write to those views, so
 * calling either before getView throws UninitializedPropertyAccessException.
 */
package com.valvaza.news.mctnews.detail.widget

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.valvaza.news.R
import com.valvaza.news.mctrelease.widget.PopwinAbstrat

class NewbeeGuidePopWin(val context: Context, private val guideClickListener: GuideClickListener) : PopwinAbstrat(context),
        View.OnClickListener {

    private lateinit var lvGuide: LottieAnimationView
    private lateinit var tvGuildTip: TextView
    private lateinit var rlAnimationParent: RelativeLayout


    fun setAnimationSource(assetsName: String) {
        // assetsName is a Lottie file name inside the app assets.
        lvGuide.setAnimation(assetsName)
    }

    override fun getView(): View {
        val view = mInflater.inflate(R.layout.dialog_news_guide, null)
        val clOutside = view.findViewById(R.id.clOutside) as ConstraintLayout
        lvGuide = view.findViewById(R.id.lv_guide)
        tvGuildTip = view.findViewById(R.id.tv_guild_tip)
        rlAnimationParent = view.findViewById(R.id.rlAnimationParent)
        clOutside.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clOutside -> {
                // Dismiss runs before the callback, so the listener acts with the popup already
                // closing.
                dismiss()
                guideClickListener.onClick()
            }
        }
    }

    fun setTip(tipStr: String) {
        tvGuildTip.text = tipStr
    }

    interface GuideClickListener {
        fun onClick()
    }
}
