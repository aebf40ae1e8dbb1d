package app.ui.state2

import common.CompositionScope

/**
 * Scope that matches a single provided value represented by a [ProvidedElement].
 */
class ElementScope(
    var element: ProvidedElement<*>
) : CompositionScope() {

    /**
     * Keys are matched by identity, so an equal but distinct key never matches.
     */
    override fun containsKey(key: CompositionKey<*>): Boolean {
        if (key === element.key) {
            return true
        }

        return false
    }

    /**
     * Only valid when containsKey is true; any other key fails the check with
     * IllegalStateException.
     */
    override fun provideValue(key: ProvidableKey<*>): Any? {
        check(key === element.key)
        return element.value
    }
}
