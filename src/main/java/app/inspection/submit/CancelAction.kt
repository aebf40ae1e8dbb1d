/*
 * Wraps a no-argument callback in a function object that runs it when invoked.
 */
package app.inspection.submit

internal class CancelAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
