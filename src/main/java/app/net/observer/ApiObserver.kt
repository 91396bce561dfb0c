/*
 * Base observer for Single and Observable API calls that funnels every outcome into a few
 * callbacks. onSubscribe stores the subscription and hands it to the DisposableOwner. onSuccess
 * and onNext end in onFinal. onError sorts ApiException kinds into onNoConnectivityError,
 * onBusinessServiceError or the abstract onError, then runs onFinal. Subclasses that override
 * onSuccess or onError must call super so that onFinal still runs.
 */
package app.net.observer

import androidx.annotation.CallSuper
import app.net.exception.ApiException
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException

abstract class ApiObserver<T>(private val disposableOwner: DisposableOwner) : SingleObserver<T>, Observer<T> {
    /**
     * Calling this before onSubscribe fails, because the lateinit disposable is not yet set.
     */
    fun cancel() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private lateinit var disposable: Disposable

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
        disposableOwner.track(d)
    }

    @CallSuper
    override fun onSuccess(value: T & Any) {
        onFinal()
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        when (throwable) {
            is CompositeException -> {
                onCompositeException(throwable)
                // Only the last wrapped exception decides the outcome; when it is an ApiException,
                // the recursive call runs onFinal itself.
                val last = throwable.exceptions.last()
                if (last is ApiException) {
                    // 重新走 onError(Throwable) 按异常类型分发
                    onError(last as Throwable)
                } else {
                    onFinal()
                }
            }
            is ApiException -> {
                when {
                    throwable.isNetworkKind || throwable.isNoConnectKind -> {
                        this.onNoConnectivityError()
                        // Here throwable is smart-cast to ApiException, so this calls the abstract
                        // overload rather than this method again.
                        this.onError(throwable)
                    }
                    throwable.isUnexpectedKind -> {
                        this.onError(throwable)
                    }
                    throwable.isTokenKind -> {
                        this.onError(throwable)
                    }
                    // Business and cache kinds skip the abstract onError entirely.
                    throwable.isBusinessServiceKind -> {
                        this.onBusinessServiceError(throwable)
                    }
                    throwable.isCacheKind -> {
                        this.onBusinessServiceError(throwable)
                    }
                    else -> {
                        this.onError(throwable)
                    }
                }
                onFinal()
            }
            else -> {
                onFinal()
            }
        }
    }

    protected open fun onFinal() {}

    protected open fun onCompositeException(compositeException: CompositeException) {

    }

    protected abstract fun onBusinessServiceError(throwable: ApiException)

    protected abstract fun onNoConnectivityError()

    protected abstract fun onError(throwable: ApiException)


    /**
     * For an Observable, onFinal therefore runs once per item, and onComplete adds nothing.
     */
    override fun onNext(value: T & Any) {
        onSuccess(value)
    }

}
