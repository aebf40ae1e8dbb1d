/*
 * Reads Android's SystemClock, where elapsed real time includes deep sleep and uptime does not;
 * createHandler wraps a new Handler on the given looper.
 */
package media.timing;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemClockSource implements ClockSource {
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public final long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
