/*
 * Broadcast receiver that hands each non-null intent to a ReceivedIntentReference, which pushes it
 * into the controller's subject. Null intents are dropped.
 */
package app.fileupload2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class IntentForwardReceiver(private val callback: ReceivedIntentReference) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { callback.invoke(it) }
    }
}
