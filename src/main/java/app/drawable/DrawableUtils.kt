/*
 * Provides a lazily created main-looper Handler with no locking, and a helper that packs the
 * intrinsic width and height, or returns k_2.d when either is negative.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import e2.k_2
import e2.l_2

val mainHandler = lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}

internal fun Drawable.computeIntrinsicSize(): Long =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        l_2.a(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        k_2.d
    }
