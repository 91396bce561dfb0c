package app.net.adapter

import app.net.adapter.RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * Emits no value, so Nothing fits any Maybe element type.
 */
internal class MaybeErrorMapper(private val wrapper: RxCallAdapterWrapper<*>) : Function<Throwable, MaybeSource<Nothing>> {

    override fun apply(it: Throwable): Maybe<Nothing> {
        return Maybe.error(wrapper.toApiException(it))
    }
}
