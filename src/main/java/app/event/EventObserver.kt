package app.event

import androidx.lifecycle.Observer

/**
 * Passes each Event's content to onContentReceived once; events already handled are skipped.
 */
abstract class EventObserver<T> : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        if (!value.hasBeenHandled) {
            onContentReceived(value.getContentIfNotHandled())
        }
    }

    abstract fun onContentReceived(content: T?)
}
