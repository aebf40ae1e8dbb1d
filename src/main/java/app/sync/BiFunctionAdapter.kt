package app.sync

/**
 * Adapts a two-argument Kotlin lambda to the io.reactivex.functions.BiFunction interface.
 */
class BiFunctionAdapter<T : Any, U : Any, R : Any>(
    private val function: (T, U) -> R
) : io.reactivex.functions.BiFunction<T, U, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T, u: U): R = function(t, u)
}
