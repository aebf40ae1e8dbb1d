/*
 * Click handler that finishes the camera activity with result code 322 and an intent carrying the
 * area translation key and, under "parent_tk", the target file name.
 */
package app.camera.images

import android.content.Intent
import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class CancelClickHandler(private val activity: CameraActivity): (View) -> Unit {
    override fun invoke(view: View) {
        val resultIntent = Intent()
        resultIntent.putExtra("area", activity.arguments
                .carPartTranslationKey)
        resultIntent.putExtra("parent_tk", activity.arguments.targetFileName)
        activity.setResult(322, resultIntent)
        activity.finish()
    }
}
