package app.talnetec.ui

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the Function interface by calling it.
 */
class FunctionMapper<T, R>(
    private val function: (T) -> R,
) : Function<T, R> {
    override fun apply(t: T & Any): R = function(t)
}
