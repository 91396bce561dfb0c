package app.net.exception

import java.io.IOException

/**
 * Thrown before a request is sent when no network connection is usable.
 */
class NoConnectivityException : IOException()
