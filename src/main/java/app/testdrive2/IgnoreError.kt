/*
 * Error handler that takes no action on the throwable it receives.
 */
package app.testdrive2

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emptyList<Unit>()
    }
}
