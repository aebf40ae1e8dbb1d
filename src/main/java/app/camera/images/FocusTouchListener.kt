/*
 * Turns a finger press on a view into a CameraX focus and metering request at that spot. Other
 * touch actions return false, so they are not consumed.
 */
package app.camera.images

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

class FocusTouchListener(private val cameraControl: CameraControl) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // view!! throws if the framework passes a null view.
                val width = view!!.width.toFloat()
                val height = view.height.toFloat()
                // Normalize the touch position to the view size
                val point = PointF(event.x / width, event.y / height)
                // The factory spans 1 by 1 to match the normalized point, so a press at (300, 200)
                // in a 600 by 400 view becomes (0.5, 0.5), the centre.
                val autoFocusPoint = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(point.x, point.y)
                val action = FocusMeteringAction.Builder(autoFocusPoint).build()
                cameraControl.startFocusAndMetering(action)
                true
            }
            else -> false
        }
    }
}
