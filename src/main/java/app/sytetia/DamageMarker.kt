/*
 * Draws damage markers over an image view: the saved damagePoints plus one pending touchPoint,
 * each as a white border circle under a smaller coral fill circle. Sizes and colours are read
 * lazily; the radii are dimension resources divided by scaleFactor, so the first draw or touch
 * must come after layout. When touchEnabled is true at construction, a MarkerTouchListener is
 * installed; it moves touchPoint, redraws the view and notifies changeListener. getNewDamagePoint
 * turns that pending point into a PhotoDamagePoint. setAddNewEnabled only flips the flag the
 * listener checks, so it only matters when the listener was installed here.
 */
package app.sytetia

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.widget.ImageView
import app.di.modules4.PhotoDamagePoint
import androidx.core.content.ContextCompat as ContextColors
import com.brisavia.inspectionapp.R
import java.util.LinkedList

class DamageMarker(
    internal val imageView: ImageView,
    internal var touchEnabled: Boolean
) {

    /**
     * Float division: screen 1080 and view 540 give 2, a view wider than the screen less than 1,
     * and a zero-width view infinity. Read lazily, so only after layout.
     */
    val scaleFactor = lazy { Resources.getSystem().displayMetrics.widthPixels.toFloat() / imageView.width }
    /**
     * Example: a 30px dimension with scaleFactor 2 gives a 15px radius; reading this forces
     * scaleFactor too.
     */
    val pointSize = lazy { imageView.context.resources.getDimension(R.dimen.damage_point_size) / scaleFactor.value }
    /**
     * Drawn first as the border ring, which shows only where this radius exceeds pointSize;
     * MarkerTouchListener also uses it as the margin that keeps touches inside the view.
     */
    val highlightSize = lazy { imageView.context.resources.getDimension(R.dimen.damage_point_high_light_size) / scaleFactor.value }
    val borderColor = lazy { ContextColors.getColor(imageView.context, R.color.white) }
    val fillColor = lazy { ContextColors.getColor(imageView.context, R.color.coral_pink) }
    val fillColorValue = lazy { fillColor.value }
    val paint = Paint().also {
        it.style = Paint.Style.FILL_AND_STROKE
        it.isAntiAlias = true
    }

    val damagePoints = LinkedList<PhotoDamagePoint>()

    /**
     * Null until the first accepted touch, so getNewDamagePoint returns null until then.
     */
    var touchPoint: Point? = null

    var changeListener: PointChangeListener? = null

    /**
     * This is the only place the touch listener is set, so enabling touch later does not add one.
     */
    init {
        if (touchEnabled) {
            imageView.setOnTouchListener(MarkerTouchListener(this))
        }
    }

    fun onDraw(canvas: Canvas) {
        damagePoints.forEach { drawPoint(canvas, Point(it.positionX, it.positionY), fillColorValue.value) }
        // The pending point is painted after the saved ones, so it sits on top where they overlap.
        touchPoint?.let { drawPoint(canvas, it, fillColorValue.value) }
    }

    fun setAddNewEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun getNewDamagePoint(): PhotoDamagePoint? {
        return touchPoint?.let { PhotoDamagePoint(it.x, it.y) }
    }

    /**
     * The shared paint is recoloured before each circle; the fill circle is drawn second, on the
     * same centre, so it covers the inner part of the border circle.
     */
    fun drawPoint(canvas: Canvas, point: Point, color: Int) {
        paint.color = borderColor.value
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), highlightSize.value, paint)
        paint.color = color
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointSize.value, paint)
    }
}
