/*
 * Handles the confirm tap. It first logs an analytics event with the inspection id and the
 * duration section name, then asks electricCarHelper whether the car is electric and picks the
 * next screen from that answer.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoViewModel
import kotlinx.coroutines.CoroutineScope
import overview.navigation.OverviewItemNavParams
import app.tasks2.EvaluationParams

internal class ConfirmClickCoroutine(
    val fragment: CarDetailsAdditionalInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = fragment.analyticsTracker
        // The event is tracked on every confirm, before the electric check, so it is sent
        // whichever way navigation goes.
        tracker.analytics.track(
            "CarDetails_AdditionalInfo_ConfirmClick",
            hashMapOf(
                "inspection_id" to tracker.inspectionId,
                "duration" to AnalyticsDurationSection.CD_ADDITIONAL_INFO.name
            )
        )
        val eParams = fragment.evaluationParams
        // Suspends until the flag for this inspection and user is known, and only then navigates.
        val isElectricCar = fragment.electricCarHelper.queryFlagSuspending(eParams.inspectionId, eParams.userId)
        // Electric cars continue to the electric car details step
        if (isElectricCar) {
            // The next step stays within the same inspection and user, and the label key selects
            // the electric car details step.
            fragment.localNavigatorUseCase.navigate(
                EvaluationParams(
                    eParams.inspectionId,
                    2,
                    eParams.userId,
                    null,
                    "electricCarDetails_label"
                )
            )
        } else {
            // All other cars leave through the global navigator to the overview.
            fragment.globalNavigatorUseCase.navigate(
                OverviewItemNavParams(0)
            )
        }
    }
}
