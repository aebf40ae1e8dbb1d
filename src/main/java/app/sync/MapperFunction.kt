/*
 * RxJava Function that casts the lambda's result to R for every kind value.
 */
package app.sync

class MapperFunction<T : Any, R : Any>(
    private val kind: Int,
    private val mapper: (T) -> Any
) : io.reactivex.functions.Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = when (kind) {
        0 -> mapper(t)   as R
        else -> mapper(t) as R
    }
}
