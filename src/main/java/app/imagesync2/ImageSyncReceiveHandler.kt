/*
 * Forwards each received intent, unchanged, into the controller's receive subject.
 */
package app.imagesync2

import android.content.Intent

class ImageSyncReceiveHandler(private val controller: ImageSyncController) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        controller.receiveSubject.onNext(intent)
    }
}
