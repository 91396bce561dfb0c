/*
 * Reuses the base header view but, in init, inflates a different layout directly into itself and
 * binds the ButterKnife fields to it; JvmOverloads supplies the XML inflation constructors.
 */
package com.valvaza.news.mvvm.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import butterknife.ButterKnife
import com.valvaza.news.R
import com.valvaza.news.mctmine.widget.AuthHeaderView

/**
 * @Description: 我的（账号信息控件）
 */
class AvatarView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AuthHeaderView(mContext, attrs, defStyleAttr) {

    override fun init() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_auth_header_view_common, this, true))
    }
}
