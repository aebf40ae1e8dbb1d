package intents

import android.content.Intent

/** Takes the intents that `broadcast.receiver.IntentForwardingReceiver` receives and hands on. */
interface IntentHandler {
    fun handle(intent: Intent)
}
