/*
 * Wraps the stock RxJava2 Retrofit call adapter so that failed requests surface as ApiException.
 * The factory asks RxJava2CallAdapterFactory for an adapter and wraps it in RxCallAdapterWrapper.
 * The wrapper's adapt attaches onErrorResumeNext with the mapper that matches the adapted reactive
 * type. Each mapper then calls back into toApiException to translate the throwable.
 */
package app.net.adapter

import app.net.exception.ApiException
import app.net.exception.BusinessServiceException
import app.net.exception.NoConnectivityException
import app.net.exception.TokenInvalidException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * It can only be built through create(), and it holds one stock RxJava2 factory that does the
 * actual adapting.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {

        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }

    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // When the stock factory cannot handle the return type this returns null, so Retrofit
        // tries the next registered factory.
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        // The cast is unchecked because the wrapper only passes the Call through to the stock
        // adapter.
        return RxCallAdapterWrapper<Any>(retrofit, adapter as CallAdapter<Any, *>)
    }

    internal class RxCallAdapterWrapper<R>(private val retrofit: Retrofit, private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun adapt(call: Call<R>): Any {
            val adapted = wrapped.adapt(call)
            // Completable, Single, Maybe, Flowable and Observable are mapped. Any other adapted type
            // throws when adapt is called.
            return when (adapted) {
                is Completable -> adapted.onErrorResumeNext(CompletableErrorMapper(this))
                is Single<*> -> adapted.onErrorResumeNext(SingleErrorMapper(this))
                is Maybe<*> -> adapted.onErrorResumeNext(MaybeErrorMapper(this))
                is Flowable<*> -> adapted.onErrorResumeNext(FlowableErrorMapper(this))
                is Observable<*> -> adapted.onErrorResumeNext(ObservableErrorMapper(this))
                else -> {
                    throw RuntimeException("Observable Type not supported")
                }
            }
        }

        internal fun toApiException(throwable: Throwable): ApiException {
            println("RxErrorHandlingCallAdapterFactory  throwable   $throwable")
            // Branches match in order, so NoConnectivityException is taken before the broader
            // IOException branch in case it extends IOException.
            return when (throwable) {
                is HttpException -> {
                    // The URL comes from the raw response's request, so a 404 yields
                    // httpError(404, that URL, the exception message).
                    val request = throwable.response()!!.raw().request()
                        ApiException.httpError(throwable.code(), request.url().toString(), throwable.message())
                }
                is NoConnectivityException -> {
                    ApiException.noConnectivityError(throwable.message)
                }
                is IOException -> {
                    ApiException.ioError(throwable.message)
                }
                is TokenInvalidException -> {
                    ApiException.tokenInvalidError(throwable.message)
                }
                is BusinessServiceException -> {
                    ApiException.businessServiceError(
                        throwable.code,
                        throwable.message,
                        throwable.responseJson
                    )
                }
                else -> {
                    // Any throwable not matched above becomes an unexpected error that carries
                    // only its message.
                    ApiException.unexpectedError(throwable.message)
                }
            }
        }

        /**
         * This delegates so that Retrofit's converters decode the body into the type the stock
         * adapter expects.
         */
        override fun responseType(): Type {
            return wrapped.responseType()
        }
    }
}
