/*
 * A modifier element that accepts KeyResolver instances through addResolver.
 */
package app.ui.state2

import ui.Modifier

interface ObserverRegistrar : Modifier.ModifierElement {
    fun addResolver(resolver: KeyResolver)
}
