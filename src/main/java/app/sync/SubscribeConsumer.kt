package app.sync

/**
 * Wraps a Kotlin lambda as an of0.f_2 consumer taking any value.
 */
class SubscribeConsumer(private val handler: (Any) -> Unit) : of0.f_2<Any> {
    override fun accept(t: Any) = handler(t)
}
