/*
 * Error-resume function for Single calls that swaps any upstream error for a Single failing with
 * the wrapper's ApiException translation.
 */
package app.net.adapter

import app.net.adapter.RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleErrorMapper(private val wrapper: RxCallAdapterWrapper<*>) : Function<Throwable, SingleSource<Nothing>> {

    override fun apply(it: Throwable): Single<Nothing> {
        return Single.error(wrapper.toApiException(it))
    }
}
