/*
 * A sealed key type that carries a factory for its default value.
 */
package app.ui.state2

sealed class CompositionKey<T>(val defaultFactory: () -> T)
