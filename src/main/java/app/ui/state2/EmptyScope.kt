package app.ui.state2

import common.CompositionScope

/**
 * A [CompositionScope] which never matches any key.
 */
object EmptyScope : CompositionScope() {
    override fun containsKey(key: CompositionKey<*>) = false
    /**
     * Always throws; since containsKey is false, callers must never reach this.
     */
    override fun provideValue(key: ProvidableKey<*>): Any? = error("")
}
