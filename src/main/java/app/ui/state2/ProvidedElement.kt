package app.ui.state2

import ui.Modifier

/**
 * A [Modifier.ModifierElement] which also provides a value for a [ProvidableKey].
 */
interface ProvidedElement<T> : Modifier.ModifierElement {

    /**
     * Typed as T, the same type as the value it provides.
     */
    val key: ProvidableKey<T>

    val value: T
}
