/*
 * Contract for reporting whether a network connection is currently active.
 */
package app.net.config

interface NetworkChecker {
    fun isNetworkActive(): Boolean
}
