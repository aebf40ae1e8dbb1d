/*
 * A broadcast receiver that passes each non-null intent to the VideoUploadReceiverReference
 * callback; null intents are dropped and the context is never read.
 */
package videoupload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IntentCallbackReceiver(
    val callback: VideoUploadReceiverReference
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            callback.invoke(intent)
        }
    }
}
