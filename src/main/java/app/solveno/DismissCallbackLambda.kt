/*
 * Function object that calls the wrapped onDismiss once on every invoke.
 */
package app.solveno

class DismissCallbackLambda(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
