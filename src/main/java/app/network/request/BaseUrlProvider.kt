/*
 * Maps a function name to a base URL, which may be null.
 */
package app.network.request

interface BaseUrlProvider {
    fun getBaseUrl(function: String?): String?
}
