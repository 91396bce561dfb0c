/*
 * Callback that receives a page state change, which may be null.
 */
package app.arch.state

interface PageStateListener {
    fun onPageStateChange(pageState: PageState?)
}
