/*
 * On a click, logs a skip event for the extra-wheels section and then asks the view model to
 * navigate to the host car status screen.
 */
package app.wheels2

import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment

class WheelsSkipClickHandler(
    private val fragment: VelraVioWheelsFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The event carries the analytics inspection id and the section's name as its duration
        // value, and it is sent before navigation starts.
        fragment.analyticsHelper.baseTracker.trackEvent(
            "TiresAndBrakes_ExtraWheels_SkipClick",
            hashMapOf(
                "inspection_id" to fragment.analyticsHelper.inspectionId,
                "duration" to AnalyticsDurationSection.TB_EXTRA_WHEELS.name
            )
        )
        if (fragment.isExtraSet) {
            fragment.viewModel.navigateToHostCarStatus()
        } else {
            fragment.viewModel.navigateToHostCarStatus()
        }
    }
}
