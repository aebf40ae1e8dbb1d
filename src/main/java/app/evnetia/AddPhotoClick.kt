/*
 * Click handler for the add-photo button: it logs the add-photo event with the inspection id, then
 * opens the add-photo flow on the same fragment.
 */
package app.evnetia

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment

internal class AddPhotoClick(private val fragment: EvneTiaFragment) : (View) -> Unit {

    override fun invoke(p1: View) {
        fragment.getAnalyticsTracker().let {
            it.baseTracker.track(
                "additional_images_addphoto_selected",
                hashMapOf("inspection_id" to it.inspectionId)
            )
        }
        fragment.openEvneTiaFlow(fragment)
    }
}
