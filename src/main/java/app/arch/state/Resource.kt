/*
 * Pairs an optional value with a state and two flags, with companion factories choosing the flags.
 * The factories differ only in which flag they set to true, and none of them sets both flags.
 */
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
    companion object {
        /**
         * The state, withState and single-argument of factories all build the same resource with
         * no value and neither flag set.
         */
        fun <T, S> state(state: S): Resource<T, S> {
            return Resource(null, state, false, false)
        }

        fun <T, S> withState(state: S): Resource<T, S> = Resource(null, state, false, false)

        fun <T, S> of(state: S): Resource<T, S> = Resource(null, state, false, false)

        /**
         * With a value but neither flag set, as from create and withValue.
         */
        fun <T, S> of(value: T?, state: S): Resource<T, S> = Resource(value, state, false, false)

        fun <T, S> create(value: T?, state: S): Resource<T, S> = of(value, state)

        fun <T, S> withValue(value: T?, state: S): Resource<T, S> = of(value, state)

        fun <T, S> failure(value: T?, state: S): Resource<T, S> {
            return Resource(value, state, false, true)
        }

        /**
         * Delegates with a null value, so only the state and the failure flag are set.
         */
        fun <T, S> failure(state: S): Resource<T, S> = failure(null, state)

        fun <T, S> success(value: T?, state: S): Resource<T, S> {
            return Resource(value, state, true, false)
        }
    }
}
