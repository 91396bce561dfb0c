package app.arch.state

/**
 * Load states of a page: the first load, paging (*_MORE, NO_MORE) and pull-to-refresh (REFRESH*).
 */
enum class LoadState {
    LOADING,
    FINISH,
    FAILED,
    EMPTY,
    LOADING_MORE,
    FINISH_MORE,
    FAILED_MORE,
    NO_MORE,
    REFRESHING,
    REFRESH_FINISH,
    REFRESH_EMPTY,
    REFRESH_FAILED
}
