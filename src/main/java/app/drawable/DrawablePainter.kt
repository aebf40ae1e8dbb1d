/*
 * Adapts an Android Drawable into a painter, passing layout direction, color filter and alpha
 * through to the drawable. d() attaches a lazily created DrawableCallback, makes the drawable
 * visible and starts it if it is Animatable; b() undoes that, and a() simply calls b(). The
 * callback bumps frame and refreshes intrinsicSize. i() reads frame, so it runs again after each
 * invalidation, then resizes the drawable to the current size and draws it between canvas.h() and
 * canvas.s(), with s() run even if drawing throws.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import e2.k_2
import graphics.bitmap.b_2
import graphics.bitmap.c0_2
import h2.f_2
import kotlin.math.roundToInt
import o3.n_2
import p1.f3_2
import p1.u2_2

class DrawablePainter(
    val drawable: Drawable
) : i2.c_2(), u2_2 {

    override fun f(layoutDirection: n_2) {
        // setLayoutDirection exists only from API 23, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setLayoutDirection(
                when (layoutDirection) {
                    n_2.Ltr -> 0
                    n_2.Rtl -> 1
                }
            )
        }
    }

    override fun e(colorFilter: c0_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun c(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255 and clamps out-of-range input, e.g. 0.5 gives 127.5, which rounds
        // to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun a() {
        b()
    }

    override fun d() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)

        (drawable as? Animatable)?.start()
    }

    override fun b() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    init {
        // A negative intrinsic dimension means there is no fixed size, so the bounds are left for
        // i() to set.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    // This property is here to trigger recompositions.
    internal val frame = f3_2.g(0)
    internal val intrinsicSize = f3_2.g(
        k_2(drawable.computeIntrinsicSize())
    )

    val callback = lazy {
        DrawableCallback(this)
    }

    override fun h(): Long = intrinsicSize.value.a

    override fun f_2.i() {
        val canvas = a0().c()
        frame.value // Read the value for recomposition.
        drawable.setBounds(0, 0, k_2.d(this.b()).roundToInt(), k_2.b(this.b()).roundToInt())
        try {
            canvas.h()
            drawable.draw((canvas as b_2).a)
        } finally {
            canvas.s()
        }
    }
}
