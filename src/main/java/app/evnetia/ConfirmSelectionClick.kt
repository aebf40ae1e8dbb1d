/*
 * Click handler for confirming the additional photos. It saves the photos first, then logs the
 * confirm event with the inspection id, image count and duration section.
 */
package app.evnetia

import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment

internal class ConfirmSelectionClick(private val fragment: EvneTiaFragment) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Passes true, unlike the false used after single-item edits, and runs before the count
        // below is read.
        fragment.persistPhotos(true)
        fragment.getAnalyticsTracker().let {
            // The count is the adapter's current images, sent as a string, such as "3".
            val numOfImages = fragment.getPhotoAdapter().getImages().size.toString()
            it.baseTracker.track(
                "additional_images_confirm_selected",
                hashMapOf(
                    "inspection_id" to it.inspectionId,
                    "numOfImages" to numOfImages,
                    "duration" to AnalyticsDurationSection.ADDITIONAL_IMAGES.name
                )
            )
        }
    }
}
