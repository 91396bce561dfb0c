/*
 * Error-resume function for Observable calls that replaces any upstream error with an Observable
 * failing with the wrapper's ApiException translation.
 */
package app.net.adapter

import app.net.adapter.RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ObservableErrorMapper(private val wrapper: RxCallAdapterWrapper<*>) : Function<Throwable, ObservableSource<Nothing>> {

    override fun apply(it: Throwable): Observable<Nothing> {
        return Observable.error(wrapper.toApiException(it))
    }
}
