/*
 * Error-resume function for Completable calls that replaces any upstream error with a Completable
 * failing with the wrapper's ApiException translation.
 */
package app.net.adapter

import app.net.adapter.RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableErrorMapper(private val wrapper: RxCallAdapterWrapper<*>) : Function<Throwable, CompletableSource> {

    override fun apply(it: Throwable): CompletableSource {
        return Completable.error(wrapper.toApiException(it))
    }
}
