/*
 * Function object that calls the wrapped onClick once on every invoke.
 */
package app.solveno

class CloseCallbackLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
