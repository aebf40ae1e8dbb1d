/*
 * A function object that passes each call on to the wrapped onClick callback.
 */
package app.dalvodex.ui

internal class HowButtonClickLambda(val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
