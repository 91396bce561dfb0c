/*
 * Forwards each delivered page state, null included, to the fragment's onPageStateChange.
 */
package app.arch.ui

import app.arch.state.PageState
import app.event.EventObserver

class FragmentPageStateObserver(
    private val fragment: AbsLazyFragment<*>
) : EventObserver<PageState>() {

    override fun onContentReceived(content: PageState?) {
        fragment.onPageStateChange(content)
    }
}
