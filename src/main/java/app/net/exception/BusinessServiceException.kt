package app.net.exception

/**
 * The server answered, but its envelope carries an error code; responseJson is the raw body.
 * Not an IOException, so the call adapter keeps it apart from network errors.
 */
class BusinessServiceException(
    val code: Int,
    message: String?,
    val responseJson: String?
) : RuntimeException(message)
