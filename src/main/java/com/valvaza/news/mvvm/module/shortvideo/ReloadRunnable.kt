/*
 * Starts the adapter at position 0 with false as the second argument when run.
 */
package com.valvaza.news.mvvm.module.shortvideo

class ReloadRunnable(private val fragment: ShortVideoHomeTabFragment) : Runnable {
    override fun run() {
        fragment.adapter.start(0, false)
    }
}
