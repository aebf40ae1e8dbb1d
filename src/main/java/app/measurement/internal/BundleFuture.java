/*
 * Passes a Bundle from a callback thread to a waiting thread. receiveBundle stores the bundle and
 * sets received while holding the value lock, then notifies. waitForBundle waits on that same lock
 * until it is notified or the timeout passes. waitForString adds extractValue's typed read of the
 * result entry.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiverStub {
    public final AtomicReference value = new AtomicReference();
    public boolean received;

    /**
     * A null bundle or an absent entry gives null. An entry of another class is logged with both
     * class names, and the ClassCastException is rethrown.
     */
    public static final Object extractValue(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            String format = String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{cls.getCanonicalName(), obj.getClass().getCanonicalName()});
            Log.w("", format, e);
            throw e;
        }
    }

    public final String waitForString(long timeoutMillis) {
        return (String) extractValue(waitForBundle(timeoutMillis), String.class);
    }

    // Waits up to the timeout for a bundle; returns null if interrupted.
    public final Bundle waitForBundle(long timeoutMillis) {
        synchronized (this.value) {
            // Checking received first means a result that arrived before this call is not missed.
            // A timeout with nothing stored returns null.
            if (!this.received) {
                try {
                    this.value.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.value.get();
        }
    }

    @Override
    public final void receiveBundle(Bundle bundle) {
        synchronized (this.value) {
            try {
                this.value.set(bundle);
                this.received = true;
            } finally {
                this.value.notify();
            }
        }
    }
}
