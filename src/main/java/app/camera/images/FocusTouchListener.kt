package app.camera.images

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraControl
import x.i0_2
import x.r1_2

class FocusTouchListener(private val cameraControl: CameraControl) : View.OnTouchListener {

    /**
     * Only ACTION_DOWN is consumed. Other actions return false.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // view must be non-null. A zero width or height gives NaN or infinite coordinates.
                val width = view!!.width.toFloat()
                val height = view.height.toFloat()
                // Normalize the touch position to the view size
                val point = PointF(event.x / width, event.y / height)
                // A touch at (540, 960) on a 1080x1920 view gives (0.5, 0.5).
                val autoFocusPoint = r1_2(point.x, point.y, null)
                val action = i0_2(i0_2.a_2(autoFocusPoint))
                cameraControl.d(action)
                true
            }
            else -> false
        }
    }
}
