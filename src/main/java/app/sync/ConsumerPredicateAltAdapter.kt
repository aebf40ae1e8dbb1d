package app.sync

/**
 * Alternate adapter for the same pair of functional interfaces as
 * [ConsumerPredicateAdapter].
 */
internal class ConsumerPredicateAltAdapter(private val handler: (Any?) -> Any?) : io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Consumer<Any?> {
    override fun accept(p0: Any?) {
        this.handler.invoke(p0)
    }

    override fun test(p0: Any): Boolean {
        // The handler must return a Boolean here, otherwise the cast fails at runtime.
        return this.handler.invoke(p0) as Boolean
    }
}
