/*
 * Handles touches on the marker's image view while its touchEnabled flag is set. Every event,
 * whatever its action, moves the marker's pending point to the touch position, clamped to stay
 * highlightSize inside each edge. It then redraws the view and notifies the change listener. It
 * returns true even when disabled, so the view consumes all touches.
 */
package app.sytetia

import android.graphics.Point
import android.view.MotionEvent
import android.view.View

/**
 * This class executes the logic applied before point is allowed to be drawn on canvas
 * */
class MarkerTouchListener(private val marker: DamageMarker) : View.OnTouchListener {

    override fun onTouch(imageView: View?, event: MotionEvent?): Boolean {
        if (marker.touchEnabled) {
            // Example: width 500 and highlight 20 turn x 495 into 480 and x 5 into 20, while x 250
            // stays 250.
            val damageX = if (event?.x?.toInt()!! > marker.imageView.width - marker.highlightSize.value.toInt()) {
                marker.imageView.width - marker.highlightSize.value.toInt()
            } else if (event.x.toInt() < marker.highlightSize.value.toInt()) {
                marker.highlightSize.value.toInt()
            } else {
                event.x.toInt()
            }

            // The y clamp uses the same rule as x, with the view's height as the limit.
            val damageY = if (event.y.toInt() > marker.imageView.height - marker.highlightSize.value.toInt()) {
                marker.imageView.height - marker.highlightSize.value.toInt()
            } else if (event.y.toInt() < marker.highlightSize.value.toInt()) {
                marker.highlightSize.value.toInt()
            } else {
                event.y.toInt()
            }
            marker.touchPoint = Point(damageX, damageY)
            marker.imageView.invalidate()
            marker.changeListener?.notifyChanged()
        }
        return true
    }
}
