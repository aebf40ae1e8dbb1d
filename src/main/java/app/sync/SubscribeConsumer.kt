package app.sync

/**
 * Wraps a Kotlin lambda as an io.reactivex.functions.Consumer consumer taking any value.
 */
class SubscribeConsumer(private val handler: (Any) -> Unit) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) = handler(t)
}
