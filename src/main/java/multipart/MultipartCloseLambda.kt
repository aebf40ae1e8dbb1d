/*
 * Callback that closes the MultipartReader held in the shared reference, if any, ignoring all
 * arguments and swallowing any failure.
 */
package multipart

import kotlin.jvm.internal.Ref

internal class MultipartCloseLambda(
    val usedName: Ref.ObjectRef<MultipartReader?>
) : (Any?, Throwable?, Any?) -> Unit {
    override fun invoke(collector: Any?, cause: Throwable?, continuation: Any?) {
        try {
            this.usedName.element?.close()
        } catch (e: Throwable) {
            // Failures while closing the reader are ignored.
        }
    }
}
