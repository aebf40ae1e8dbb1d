/*
 * A shared no-op callback for when a click handler is required.
 */
package app.ui.components

object EmptyClickHandler : () -> Unit {
    override fun invoke() {
    }
}
