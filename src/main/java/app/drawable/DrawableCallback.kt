/*
 * Bridges a Drawable's callbacks to its DrawablePainter: each invalidation bumps the painter's
 * frame counter and refreshes its intrinsic size, while scheduling posts to or removes from the
 * main-thread handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import e2.k_2

class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        painter.frame.value++
        painter.intrinsicSize.value = k_2(painter.drawable.computeIntrinsicSize())
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
