package app.sync

/**
 * Typed of0.f_2 consumer that forwards each value to the handler.
 */
class ErrorLogConsumer<T : Any>(private val handler: (T) -> Unit) : of0.f_2<T> {
    override fun accept(t: T) = handler(t)
}
