package app.inspection

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx function; [kind] tells the call sites apart.
 */
class ResultMapper<T, R>(
    val kind: Int,
    val mapper: (T) -> R,
) : Function<T, R> {
    /**
     * All kinds run the mapper the same way; the kind only tells call sites apart.
     */
    override fun apply(o: T & Any): R =
        when (kind) {
            0 -> mapper(o)
            1 -> mapper(o)
            else -> mapper(o)
        }

}
