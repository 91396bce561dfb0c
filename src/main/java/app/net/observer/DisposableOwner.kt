/*
 * Receives a Disposable to track; ApiObserver passes it each handle it gets from onSubscribe.
 */
package app.net.observer

import io.reactivex.disposables.Disposable

interface DisposableOwner {
    fun track(disposable: Disposable?)
}
