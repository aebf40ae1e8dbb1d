/*
 * A broadcast receiver that passes every received intent, unfiltered, to the IntentHandler given
 * at construction; the context argument is ignored.
 */
package broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import intents.IntentHandler;

public final class IntentForwardingReceiver extends BroadcastReceiver {
    public final IntentHandler handler;

    public IntentForwardingReceiver(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.handler.handle(intent);
    }
}
