package ipc.binder;

import android.os.Build;

public final class PendingIntentFlags {

    // PendingIntent.FLAG_IMMUTABLE from API 23 on, no flag before
    public static final int immutableFlag;

    static {
        immutableFlag = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
    }
}
