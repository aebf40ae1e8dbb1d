package app.sync

/**
 * Typed io.reactivex.functions.Consumer consumer that forwards each value to the handler.
 */
class ErrorLogConsumer<T : Any>(private val handler: (T) -> Unit) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) = handler(t)
}
