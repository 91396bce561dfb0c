/*
 * Click handler that closes the push dialog it was given.
 */
package com.valvaza.news.mctnews.detail.widget

import android.view.View

internal class DismissClickListener(private val dialog: ArticlePushDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
