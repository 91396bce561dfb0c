/*
 * Holds the page-state and message streams that the UI observes, exposed read-only as LiveData of
 * Event wrappers. It also gathers the RxJava disposables passed to track, so that onCleared
 * disposes them together.
 */
package app.arch.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.state.PageState
import app.event.Event
import app.net.observer.DisposableOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), DisposableOwner {

    abstract fun handleArguments(bundle: Bundle?)

    private val compositeDisposable by lazy { CompositeDisposable() }

    private val _pageState = MutableLiveData<Event<PageState>>()
    val pageState: LiveData<Event<PageState>>
        get() = _pageState

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>>
        get() = _message

    override fun onCleared() {
        // CompositeDisposable.clear disposes every tracked subscription when the view model is
        // destroyed.
        compositeDisposable.clear()
        super.onCleared()
    }

    protected fun postMessage(message: String) {
        // Assigning value is the LiveData setValue path, so callers must be on the main thread.
        _message.value = Event(message)
    }

    override fun track(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(it) }
    }
}
