package app.event

/**
 * One-shot wrapper for LiveData content: the content is handed out once, so a re-delivery after a
 * configuration change does not repeat it.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
