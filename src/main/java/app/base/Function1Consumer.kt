package app.base

import of0.f_2

/**
 * Adapts a Kotlin lambda to the f_2 callback interface so it can be passed where a consumer is
 * expected.
 */
class Function1Consumer<T>(
    private val handler: (T) -> Unit
) : f_2<T> {

    override fun accept(t: T) {
        handler(t)
    }
}
