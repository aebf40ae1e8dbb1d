/*
 * Function object that calls the wrapped onClick once each time it is invoked.
 */
package app.solveno

class ClickCallbackLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
