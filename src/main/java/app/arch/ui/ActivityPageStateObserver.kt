/*
 * Forwards each page state that the event observer delivers, null included, to the activity's
 * onPageStateChange.
 */
package app.arch.ui

import app.arch.state.PageState
import app.event.EventObserver

class ActivityPageStateObserver(
    private val activity: BaseActivity<*>
) : EventObserver<PageState>() {

    override fun onContentReceived(content: PageState?) {
        activity.onPageStateChange(content)
    }
}
