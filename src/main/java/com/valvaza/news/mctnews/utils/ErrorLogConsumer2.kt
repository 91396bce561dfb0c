/*
 * RxJava error handler with the same behaviour as ErrorLogConsumer: it writes the throwable to
 * KLog.e and does nothing more.
 */
package com.valvaza.news.mctnews.utils

import com.socks.library.KLog
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        KLog.e(throwable)
    }
}
