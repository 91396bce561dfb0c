/*
 * RxJava error handler that only writes the throwable, which may be null, to KLog's error log.
 */
package com.valvaza.news.mctnews.utils

import com.socks.library.KLog
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        KLog.e(throwable)
    }
}
