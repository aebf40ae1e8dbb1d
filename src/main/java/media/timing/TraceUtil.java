/*
 * Opens and closes android.os.Trace sections only when MediaUtil.sdkInt is at least 18, the level
 * that added Trace, and a begin must be paired with an end on the same thread. The singleton's get
 * returns the current FlagRegistry flag value.
 */
package media.timing;

import android.os.Trace;

import app.measurement.internal.FlagRegistry;
import app.measurement.internal.FlagValues;

import app.navigation2.ValueSupplier;

public final class TraceUtil implements ValueSupplier {
    public static final TraceUtil INSTANCE = new TraceUtil();

    public static void beginSection(String str) {
        if (MediaUtil.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void endSection() {
        if (MediaUtil.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    @Override
    public Object get() {
        return ((FlagValues) FlagRegistry.INSTANCE.supplier.get()).value();
    }
}
