/*
 * Shows each non-null message through the fragment's showMessage and drops null content.
 */
package app.arch.ui

import app.event.EventObserver

class FragmentMessageObserver(
    private val fragment: AbsLazyFragment<*>
) : EventObserver<String>() {

    override fun onContentReceived(content: String?) {
        content?.let { fragment.showMessage(it) }
    }
}
