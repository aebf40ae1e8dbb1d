/*
 * A concrete CompositionKey subtype that scopes and provided elements supply values for.
 */
package app.ui.state2

class ProvidableKey<T>(
    defaultFactory: () -> T
) : CompositionKey<T>(defaultFactory)
