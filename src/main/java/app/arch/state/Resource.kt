package app.arch.state

/**
 * 数据与状态的统一封装
 *
 * 成功：success = true
 * 失败：failure = true
 */
class Resource<T, S>(
    var value: T? = null,
    var state: S? = null,
    var success: Boolean = false,
    var failure: Boolean = false
) {
    /**
     * These factories never set success and failure together.
     */
    companion object {
        /**
         * With both flags false and no value, only the state is meaningful.
         */
        fun <T, S> ofState(state: S): Resource<T, S> {
            return Resource(null, state, false, false)
        }

        fun <T, S> ofFailure(value: T, state: S): Resource<T, S> {
            return Resource(value, state, false, true)
        }

        fun <T, S> ofSuccess(value: T, state: S): Resource<T, S> {
            return Resource(value, state, true, false)
        }
    }
}
