package app.sync

/**
 * Adapter implementing both a consumer and a predicate. Both dispatch through the
 * wrapped [handler].
 */
internal class ConsumerPredicateAdapter(private val handler: (Any?) -> Any?) : io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Consumer<Any?> {
    override fun accept(p0: Any?) {
        this.handler.invoke(p0)
    }

    override fun test(p0: Any): Boolean {
        // The cast throws unless the handler returns a non-null Boolean.
        return this.handler.invoke(p0) as Boolean
    }
}
