/*
 * Provides another shared function object whose call has no effect.
 */
package app.ui.components

public object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
