/*
 * Makes the dialog's submit button clickable and selected for true, and neither for false; it
 * reaches the dialog through the item click listener.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.widget.TextView
import com.valvaza.news.R
import io.reactivex.functions.Consumer

internal class SureButtonConsumer(private val itemClickListener: FeedbackItemClickListener) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        itemClickListener.dialog.requireView().findViewById<TextView>(R.id.tv_sure).isClickable = t
        itemClickListener.dialog.requireView().findViewById<TextView>(R.id.tv_sure).isSelected = t
    }
}
