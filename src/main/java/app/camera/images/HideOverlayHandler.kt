/*
 * Click handler that hides the activity's plates group by setting it to GONE, doing nothing when
 * groupPlates holds no view.
 */
package app.camera.images

import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class HideOverlayHandler(private val activity: CameraActivity): (View) -> Unit {
    override fun invoke(view: View) {
        activity.groupPlates.value?.visibility = View.GONE
    }
}
