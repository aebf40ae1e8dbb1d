/*
 * Provides a shared no-argument function object whose call does nothing.
 */
package app.ui.components

public object EmptyAction : () -> Unit {
    override fun invoke() {}
}
