package graphics.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawscope.DrawStyle
import drawscope.Fill
import drawscope.Stroke

/**
 * Character span that switches text between fill and stroke drawing; applying it changes
 * appearance only, not layout.
 */
internal class DrawStyleSpan(
    val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        // A Fill style only sets the paint style, so stroke settings from earlier spans stay on
        // the paint.
        when (drawStyle) {
            is Fill -> {
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                // join and cap are stored as their int codes
                paint.strokeJoin = when (drawStyle.join) {
                    // Any code outside 0 to 2 falls back to MITER, the same as code 0.
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (drawStyle.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect left on the paint so strokes draw solid.
                paint.pathEffect = null
            }
        }
    }
}
