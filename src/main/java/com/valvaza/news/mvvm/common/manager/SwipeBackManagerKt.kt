/*
 * Extension helpers for the swipe library. One looks up the wrapper attached to an activity, and
 * the other checks whether any of a wrapper's consumers is swiping right now.
 */
@file:JvmName("SwipeBackManagerKt")

package com.valvaza.news.mvvm.common.manager

import androidx.appcompat.app.AppCompatActivity
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SmartSwipe

fun AppCompatActivity.findSwipeWrapper(): SmartSwipeWrapper? {
    val result: SmartSwipeWrapper? = SmartSwipe.peekWrapperFor(this)
    return result
}

/**
 * Stops at the first consumer that is swiping, and returns false when the wrapper has no
 * consumers.
 */
fun SmartSwipeWrapper.isSlide(): Boolean {
    val consumer = allConsumers
    var isSlide = false
    for (c in consumer) {
        if (c.isSwiping()) {
            isSlide = true
            break
        }
    }
    return isSlide
}
