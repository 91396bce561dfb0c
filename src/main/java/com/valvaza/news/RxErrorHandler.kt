/*
 * Global RxJava error handler that only logs the throwable's localized message; the application
 * installs the shared instance.
 */
package com.valvaza.news

import com.socks.library.KLog
import io.reactivex.functions.Consumer

internal class RxErrorHandler<T> : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        KLog.e("RxJavaPlugins ErrorHandler", t?.localizedMessage)
    }

    companion object {
        val instance = RxErrorHandler<Any>()
    }
}
