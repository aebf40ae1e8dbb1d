/*
 * Draws a hint label behind its text: a rounded rectangle with a triangular arrow on its right
 * edge, painted twice. The first pass uses the fill color; the second is inset by the stroke width
 * and uses the hint color, so the fill color remains as a border. Dimensions and colors are read
 * once from resources. The init block may apply a translation key given as a layout attribute, and
 * the superclass draws the text after the shapes.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.content.ContextCompat as ContextColors
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import com.brisavia.inspectionapp.R.styleable as StyleableAttrs

/**
 *  Text view drawn as a rounded label with an arrow pointing to the right.
 */
class ButtonHintView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomTextView(context, attrs, defStyleAttr) {

    private val radius = context.resources.getDimension(R.dimen.button_hint_radius)
    private val strokeWidth = context.resources.getDimension(R.dimen.button_binary_stroke)
    private val rowWidth = context.resources.getDimension(R.dimen.button_hint_row_width)
    private val fillColor = ContextColors.getColor(context, R.color.mars_two)
    private val hintColor = ContextColors.getColor(context, R.color.black_50)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private val path = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    /**
     * Reads the first attribute of the ButtonHintView styleable as a translation key. This is
     * skipped in the layout editor, any failure is only printed, and the typed array is recycled
     * in every case.
     */
    init {
        if (!isInEditMode && attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ButtonHintView, 0, 0
            )
            try {
                typedArray.getString(0)
                    ?.let {
                        applyTranslation(it, null)
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Fills a triangle whose base runs from (left, top) to (left, height) and whose tip sits at
     * left + width, halfway between them; height is a bottom y coordinate, not a size. For a
     * 90-pixel-high view the outer arrow spans y 30 to 60, with its tip at 45.
     */
    private fun drawArrow(left: Float, top: Float, width: Float, height: Float, canvas: Canvas) {
        path.run {
            reset()
            moveTo(left, top)
            lineTo(left + width, top + (height - top) / 2)
            lineTo(left, height)
            lineTo(left, top)
            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            val width = this.width.toFloat()
            val height = this.height.toFloat()

            // Outer shape: rounded body and arrow in the fill color
            paint.color = fillColor
            canvas.drawRoundRect(
                0f,
                0f,
                width - rowWidth,
                height,
                radius,
                radius,
                paint
            )
            drawArrow(
                width - rowWidth,
                height / 3f,
                rowWidth,
                2f * (height / 3f),
                canvas
            )

            // Inner shape, inset by the stroke width, in the hint color
            paint.color = hintColor
            canvas.drawRoundRect(
                strokeWidth,
                strokeWidth,
                width - strokeWidth - rowWidth,
                height - strokeWidth,
                radius * 1.1f,
                radius * 1.1f,
                paint
            )
            drawArrow(
                width - rowWidth - strokeWidth,
                (height / 3f) + strokeWidth,
                rowWidth - strokeWidth,
                2f * (height / 3f) - strokeWidth,
                canvas
            )
        }
        // Called after the shapes so the text is drawn on top of them.
        super.onDraw(canvas)
    }
}
