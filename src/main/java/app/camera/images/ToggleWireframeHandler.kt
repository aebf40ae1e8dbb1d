/*
 * Click handler that flips the wireframe view between VISIBLE and GONE and passes the new state,
 * true when shown, to updateWireframe.
 */
package app.camera.images

import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class ToggleWireframeHandler(private val activity: CameraActivity): (View) -> Unit {
    override fun invoke(view: View) {
        val div = activity.binding.wireframe.visibility != View.VISIBLE

        activity.binding.wireframe.visibility = if (div) {
            View.VISIBLE
        } else {
            View.GONE
        }

        activity.updateWireframe(div)
    }
}
