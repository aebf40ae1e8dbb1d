package app.inspection

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx function and consumer; [kind] tells the call sites apart.
 */
class ActionMapper<T, R>(
    val kind: Int,
    val mapper: (T) -> R,
) : Function<T, R>, Consumer<T> {
    /**
     * All kinds apply the mapper the same way; the kind only tells call sites apart.
     */
    override fun apply(o: T & Any): R =
        when (kind) {
            0 -> mapper(o)
            1 -> mapper(o)
            else -> mapper(o)
        }

    /**
     * Same mapper as apply; its return value is dropped.
     */
    override fun accept(o: T & Any) {
        when (kind) {
            0 -> mapper(o)
            else -> mapper(o)
        }
    }
}
