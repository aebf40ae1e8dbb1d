/*
 * Broadcast receiver that passes non-null intents to a callback and drops null ones.
 */
package app.imagesync2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IntentCallbackReceiver(val callback: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let(callback)
    }
}
