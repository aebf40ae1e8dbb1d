/*
 * Wraps a callback as a function object, so invoking it calls onClick.
 */
package app.dalvodex.ui

internal class InvokeOnClickLambda(val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
