package com.valvaza.news.mvvm.common.widget.component

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Main-thread Handler that drops all its pending messages when its owner is destroyed, so a
 * repeating message (e.g. banner auto-scroll) cannot outlive the page.
 */
class LifecycleHandler(callback: Callback, private val lifecycleOwner: LifecycleOwner) :
    Handler(Looper.getMainLooper(), callback), LifecycleEventObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeCallbacksAndMessages(null)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }
}
