/*
 * Android Handler that runs its work on the looper given to its constructor.
 */
package app.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
