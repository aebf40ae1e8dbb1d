package app.talnetec.ui

import of0.g_2

/**
 * Adapts a Kotlin function to the g_2 interface by calling it.
 */
class FunctionMapper<T, R>(
    private val function: (T) -> R,
) : g_2<T, R> {
    override fun apply(t: T): R = function(t)
}
