package app.sync

/**
 * Alternate adapter for the same pair of functional interfaces as
 * [ConsumerPredicateAdapter].
 */
internal class ConsumerPredicateAltAdapter(private val handler: (Any?) -> Any?) : of0.h_2<Any?>,
    of0.f_2<Any?> {
    override fun accept(p0: Any?) {
        this.handler.invoke(p0)
    }

    override fun test(p0: Any?): Boolean {
        // The handler must return a Boolean here, otherwise the cast fails at runtime.
        return this.handler.invoke(p0) as Boolean
    }
}
