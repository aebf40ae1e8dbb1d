/*
 * Function object that emits each intent on the controller's PublishSubject, so only subscribers
 * present at that moment see it.
 */
package app.fileupload2

import android.content.Intent

internal class ReceivedIntentReference(private val receiver: FileSyncController) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        receiver.receiveSubject.onNext(intent)
    }
}
