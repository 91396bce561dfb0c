package com.valvaza.news.mvvm.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

/**
 * 下拉刷新头: one line of text that follows the pull (pull down, release, refreshing).
 */
class ValvazaRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val textView = TextView(context)

    private var pullDownRefreshText: String = context.getString(R.string.works_drop)

    private var releaseRefreshText: String = context.getString(R.string.works_release)

    private var refreshingText: String = context.getString(R.string.works_refreshing)

    init {
        minimumHeight = AppUtils.dpToPx(HEIGHT_DP)
        textView.text = pullDownRefreshText
        addView(textView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        textView.gravity = Gravity.CENTER
    }

    fun setRefreshViewBackgroundColorRes(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setPullDownRefreshText(text: String) {
        pullDownRefreshText = text
        textView.text = text
    }

    fun setReleaseRefreshText(text: String) {
        releaseRefreshText = text
    }

    fun setRefreshingText(text: String) {
        refreshingText = text
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> textView.text = pullDownRefreshText
            RefreshState.ReleaseToRefresh -> textView.text = releaseRefreshText
            RefreshState.RefreshReleased, RefreshState.Refreshing -> textView.text = refreshingText
            else -> {
            }
        }
    }

    companion object {
        private const val HEIGHT_DP = 60
    }
}
