/*
 * A single stateless click listener that ignores clicks, visible only in this file.
 */
package com.valvaza.news.mvvm.module.shortvideo.widget

import android.view.View

/**
 * Shared no-op click listener.
 */
private object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
