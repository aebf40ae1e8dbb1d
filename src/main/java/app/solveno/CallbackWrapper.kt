/*
 * Wraps a no-argument lambda so that calling invoke runs it.
 */
package app.solveno

class CallbackWrapper(private val callbackRunnable: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        callbackRunnable.invoke()
    }
}
