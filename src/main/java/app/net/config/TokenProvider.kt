/*
 * Interface with no members, returned by NetworkConfig.getTokenProvider.
 */
package app.net.config

interface TokenProvider {
}
