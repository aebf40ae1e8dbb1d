package app.base

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to RxJava's Consumer so it can be passed where a consumer is expected.
 */
class Function1Consumer<T>(
    private val handler: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        handler(t)
    }
}
