/*
 * Clickable text span that opens the privacy policy page in UserProtocolActivity. Color, pressed
 * color and the start and end offsets go straight to ColoredClickableSpan, and only the click
 * action is defined here.
 */
package com.valvaza.news.mvvm.module.login

import android.content.Context
import android.view.View
import com.valvaza.news.R
import com.valvaza.news.mctbase.widget.textview.ColoredClickableSpan
import com.valvaza.news.mctlogin.activity.UserProtocolActivity
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.UrlUtils

class PrivacyAgreementSpan(
    private val context: Context,
    color: Int,
    pressedColor: Int,
    start: Int,
    end: Int): ColoredClickableSpan(color, pressedColor, start, end) {

    /**
     * The page title comes from a string resource and the address from UrlUtils, both fetched on
     * each click.
     */
    override fun onSpanClick(widget: View) {
        val title = AppUtils.getString(R.string.login_agree_desc_private_agree)
        UserProtocolActivity.start(context, title, UrlUtils.getPrivacyPolicyUrl())
    }

}
