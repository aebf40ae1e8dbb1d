package app.otherinfo2

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to the Function function interface.
 */
class MappingFunction<T : Any, R>(
    private val kind: Int,
    private val function: (T) -> R
) : Function<T, R> {

    // Every kind forwards to the wrapped function; only the expected result type differs.
    override fun apply(value: T): R {
        return when (kind) {
            0 -> function(value)
            1 -> function(value)
            else -> function(value)
        }
    }
}
