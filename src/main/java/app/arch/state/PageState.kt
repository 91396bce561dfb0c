/*
 * Eight singleton page states: four base states and a matching _MORE variant of each.
 */
package app.arch.state

sealed class PageState {
    object Loading : PageState()
    object Finish : PageState()
    object Failed : PageState()
    object Empty : PageState()
    object Loading_MORE : PageState()
    object Finish_MORE : PageState()
    object Failed_MORE : PageState()
    object Empty_MORE : PageState()
}
