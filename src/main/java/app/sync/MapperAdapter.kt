/*
 * Wraps a one-argument Kotlin lambda as an RxJava Function.
 */
package app.sync

class MapperAdapter<T : Any, R : Any>(
    private val function: (T) -> R
) : io.reactivex.functions.Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = function(t as T)
}
