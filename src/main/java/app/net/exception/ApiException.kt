package app.net.exception

/**
 * The one error type the network layer reports; [kind] tells which way the call failed.
 *
 * code is the HTTP status for HTTP errors, the server's business code for business errors, and
 * -1 otherwise.
 */
class ApiException private constructor(
    val kind: Kind,
    val code: Int,
    message: String?,
    val url: String? = null,
    val responseJson: String? = null
) : RuntimeException(message) {

    enum class Kind {
        HTTP,
        NETWORK,
        NO_CONNECTIVITY,
        TOKEN_INVALID,
        BUSINESS_SERVICE,
        CACHE,
        UNEXPECTED
    }

    val isNetworkKind: Boolean get() = kind == Kind.NETWORK

    val isNoConnectKind: Boolean get() = kind == Kind.NO_CONNECTIVITY

    val isTokenKind: Boolean get() = kind == Kind.TOKEN_INVALID

    val isBusinessServiceKind: Boolean get() = kind == Kind.BUSINESS_SERVICE

    val isCacheKind: Boolean get() = kind == Kind.CACHE

    val isUnexpectedKind: Boolean get() = kind == Kind.UNEXPECTED

    companion object {

        fun httpError(code: Int, url: String, message: String?) = ApiException(Kind.HTTP, code, message, url)

        fun ioError(message: String?) = ApiException(Kind.NETWORK, -1, message)

        fun noConnectivityError(message: String?) = ApiException(Kind.NO_CONNECTIVITY, -1, message)

        fun tokenInvalidError(message: String?) = ApiException(Kind.TOKEN_INVALID, -1, message)

        fun businessServiceError(code: Int, message: String?, responseJson: String?) =
            ApiException(Kind.BUSINESS_SERVICE, code, message, responseJson = responseJson)

        /**
         * No usable cached copy was found.
         */
        fun cacheError(message: String?) = ApiException(Kind.CACHE, -1, message)

        fun unexpectedError(message: String?) = ApiException(Kind.UNEXPECTED, -1, message)
    }
}
