/*
 * A shared no-op callback; used as a dismiss handler, it leaves a dialog open.
 */
package app.ui.components

object EmptyDismissHandler : () -> Unit {
    override fun invoke() {
    }
}
