package app.inspection

import of0.f_2
import of0.g_2

/**
 * Adapts a Kotlin function to an Rx function and consumer; [kind] tells the call sites apart.
 */
class ActionMapper<T, R>(
    val kind: Int,
    val mapper: (T) -> R,
) : g_2<T, R>, f_2<T> {
    /**
     * All kinds apply the mapper the same way; the kind only tells call sites apart.
     */
    override fun apply(o: T): R =
        when (kind) {
            0 -> mapper(o)
            1 -> mapper(o)
            else -> mapper(o)
        }

    /**
     * Same mapper as apply; its return value is dropped.
     */
    override fun accept(o: T) {
        when (kind) {
            0 -> mapper(o)
            else -> mapper(o)
        }
    }
}
