/*
 * Adapts a no-argument callback into a Throwable handler, ignoring the throwable.
 */
package overview.progress

class ErrorCallbackHandler(
    private val errorCallback: () -> Unit
) : (Throwable) -> Unit {

	override fun invoke(p1: Throwable) {
        errorCallback()
    }
}
