package app.net.exception

/**
 * The server rejected the login token. Not an IOException, so the call adapter keeps it apart
 * from network errors.
 */
class TokenInvalidException(message: String?) : RuntimeException(message)
