package app.event

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event bus keyed by name, built on LiveData; the one instance is [AnalyticsLogger].
 *
 * Every key has two LiveData: the sticky one also hands an observer the last value posted
 * before it subscribed, the other one only hands on values posted after the observer subscribed.
 * A value posted to a key reaches the observers of both.
 */
open class EventTracker private constructor() {

    companion object AnalyticsLogger : EventTracker()

    private val channels = HashMap<String, KeyChannel>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var enabled = false

    /**
     * When enabled, every posted key is written to the log.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Untyped channel: its LiveData takes an observer of any value type.
     */
    fun channel(key: String, sticky: Boolean): Channel<Nothing> = getEvent(key, sticky)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getEvent(key: String, sticky: Boolean): Channel<T> {
        val channel = channels.getOrPut(key) { KeyChannel() }
        return Channel((if (sticky) channel.sticky else channel.latest) as MutableLiveData<T>)
    }

    fun get(key: String, sticky: Boolean): MutableLiveData<Nothing> = channel(key, sticky).liveData()

    /**
     * Delivers value to the observers of key. Off the main thread the value is handed to the main
     * thread first, so no value is dropped.
     */
    fun post(key: String, value: Any?) {
        if (enabled) {
            Log.d("EventTracker", "post $key")
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(key, value)
        } else {
            mainHandler.post { dispatch(key, value) }
        }
    }

    fun log(key: String, value: Any?) = post(key, value)

    fun logEvent(key: String, value: Any?) = post(key, value)

    private fun dispatch(key: String, value: Any?) {
        val channel = synchronized(this) { channels.getOrPut(key) { KeyChannel() } }
        channel.sticky.value = value
        channel.latest.value = value
    }

    /**
     * Drops every key with its last value; LiveData handed out before keep their observers but
     * get no more values.
     */
    @Synchronized
    fun release() {
        channels.clear()
    }

    class Channel<T> internal constructor(val liveData: MutableLiveData<T>) {

        fun liveData(): MutableLiveData<T> = liveData
    }

    private class KeyChannel {
        val sticky = MutableLiveData<Any?>()
        val latest = NonStickyLiveData<Any?>()
    }

    /**
     * Counts the values set, and wraps each observer so it skips the value that was already there
     * when it subscribed.
     */
    private class NonStickyLiveData<T> : MutableLiveData<T>() {
        var version = 0
            private set

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        private val foreverWrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, NewValueObserver(this, observer, version))
        }

        override fun observeForever(observer: Observer<in T>) {
            val wrapper = foreverWrappers.getOrPut(observer) { NewValueObserver(this, observer, version) }
            super.observeForever(wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }
    }

    private class NewValueObserver<T>(
        private val liveData: NonStickyLiveData<T>,
        private val observer: Observer<in T>,
        private val startVersion: Int
    ) : Observer<T> {

        override fun onChanged(value: T) {
            if (liveData.version > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
