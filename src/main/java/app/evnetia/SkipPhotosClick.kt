/*
 * Click handler for skipping the additional photos. It navigates to the car quality host
 * destination, then logs the skip event with the inspection id and the duration section name.
 */
package app.evnetia

import android.view.View
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import overview.navigation.OverviewItemNavParams

internal class SkipPhotosClick(private val fragment: EvneTiaFragment) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Navigation is requested before tracking, so the event is sent after the screen change
        // starts.
        fragment.getViewModel().navigatorUseCase.navigate(
            OverviewItemNavParams(
                hostDestination = R.id.car_quality_host_fragment
            )
        )

        fragment.getAnalyticsTracker().let {
            it.baseTracker.track(
                "additional_images_skip_selected",
                hashMapOf(
                    "inspection_id" to it.inspectionId,
                    "duration" to AnalyticsDurationSection.ADDITIONAL_IMAGES.name
                )
            )
        }
    }
}
