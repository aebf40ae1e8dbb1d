package app.sync

/**
 * Adapts a two-argument Kotlin lambda to the of0.b_2 interface.
 */
class BiFunctionAdapter<T : Any, U : Any, R : Any>(
    private val function: (T, U) -> R
) : of0.b_2<T, U, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T, u: U): R = function(t, u)
}
