package app.inspection

import of0.g_2

/**
 * Adapts a Kotlin function to an Rx function; [kind] tells the call sites apart.
 */
class ResultMapper<T, R>(
    val kind: Int,
    val mapper: (T) -> R,
) : g_2<T, R> {
    /**
     * All kinds run the mapper the same way; the kind only tells call sites apart.
     */
    override fun apply(o: T): R =
        when (kind) {
            0 -> mapper(o)
            1 -> mapper(o)
            else -> mapper(o)
        }

}
