/*
 * Click handler for finishing capture: with no images it finishes with RESULT_CANCELED, otherwise
 * it passes result code 155 and an intent to finishWithImages.
 */
package app.camera.images

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class DoneClickHandler(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.arguments.listOfImages.isEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            val resultIntent = Intent()
            // The "area" extra is left out only for this one screen-title key, so the receiver
            // gets no area for that screen.
            if (activity.arguments.carPartTranslationKey!= "evneTia_screen_title") {
                resultIntent.putExtra("area",
                        activity.arguments.carPartTranslationKey)
            }
            activity.finishWithImages(155, resultIntent, true)
        }
    }
}
