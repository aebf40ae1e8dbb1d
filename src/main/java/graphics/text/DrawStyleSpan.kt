/*
 * Turns a Compose DrawStyle into Android TextPaint settings for the characters this span covers.
 * Fill only switches the paint to fill mode. Stroke switches it to stroke mode and copies the
 * width, miter limit, join, cap and path effect, mapping each Compose value onto its Paint
 * counterpart. As an UpdateAppearance style, it changes how glyphs are drawn rather than text
 * layout.
 */
package graphics.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class DrawStyleSpan(
    val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the call does nothing.
        if (paint == null) return
        when (drawStyle) {
            is Fill -> {
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                paint.strokeJoin = when (drawStyle.join) {
                    // Any other join falls back to MITER.
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap values without a mapping fall back to BUTT.
                paint.strokeCap = when (drawStyle.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Reset first so that a path effect left on the paint by earlier styling does not
                // carry over to a stroke without one.
                paint.pathEffect = null
                // A stroke with its own path effect, e.g. dashes, draws with it.
                drawStyle.pathEffect?.let { paint.pathEffect = it.asAndroidPathEffect() }
            }
        }
    }
}
