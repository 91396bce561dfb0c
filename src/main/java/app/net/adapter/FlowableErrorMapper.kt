/*
 * Error-resume function for Flowable calls that replaces any upstream error with a Flowable
 * failing with the wrapper's ApiException translation.
 */
package app.net.adapter

import app.net.adapter.RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class FlowableErrorMapper(private val wrapper: RxCallAdapterWrapper<*>) : Function<Throwable, Publisher<Nothing>> {

    override fun apply(it: Throwable): Flowable<Nothing> {
        return Flowable.error(wrapper.toApiException(it))
    }
}
