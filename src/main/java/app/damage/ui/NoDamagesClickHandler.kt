/*
 * Handles the "car has no damages" click. It logs an analytics event with the inspection id and
 * damages section, then dispatches a save with damageFree set to true.
 */
package app.damage.ui

import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment
import damage2.DamagesSaveParams

class NoDamagesClickHandler(private val fragment: VelraVioDamagesFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.analyticsTracker.value.let { context ->
            context.tracker.track(
                "VelraVio_Damages_CarHasNoDamagesClick",
                hashMapOf(
                    "inspection_id" to context.inspectionId,
                    "duration" to AnalyticsDurationSection.CQ_DAMAGES.name,
                )
            )
        }

        // Unlike the confirm handler, no listed item is checked before this save is dispatched.
        fragment.viewModel().dispatch(
            DamagesSaveParams(
                inspectionId = fragment.getInspectionId(),
                userId = fragment.getParams().userId,
                damageFree = true
            )
        )
    }
}
