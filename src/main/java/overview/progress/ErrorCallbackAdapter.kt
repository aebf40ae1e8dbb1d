/*
 * Adapts a no-argument callback to a Throwable handler that ignores the throwable, even when it is
 * null.
 */
package overview.progress

class ErrorCallbackAdapter(private val callback: () -> Unit) : Function1<Throwable?, Unit> {
	override fun invoke(e: Throwable?): Unit {
		callback.invoke()
	}
}
