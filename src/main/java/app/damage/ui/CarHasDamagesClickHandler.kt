/*
 * Handles the confirm click when the car has damages. It logs an analytics event, then checks
 * every listed damage and dispatches a save with damageFree false only if none are incomplete.
 */
package app.damage.ui

import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment
import damage2.DamagesSaveParams

class CarHasDamagesClickHandler(private val fragment: VelraVioDamagesFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The event carries the inspection id and the damages duration section.
        fragment.analyticsTracker.value.let { context ->
            context.tracker.track(
                "VelraVio_Damages_ConfirmClick",
                hashMapOf(
                    "inspection_id" to context.inspectionId,
                    "duration" to AnalyticsDurationSection.CQ_DAMAGES.name,
                )
            )
        }

        var errorFound = false
        fragment.adapter.value.let {
            it.currentList.forEach { item ->
                if (item.carPart.isNullOrBlank() || item.damageType.isNullOrBlank() || item.damageImages.isEmpty()) {
                    item.isInErrorState = true
                    errorFound = true
                }
            }
            if (errorFound) {
                // The flags change on the existing items in place, so every row is rebound to show
                // the error look.
                it.notifyDataSetChanged()
            }
        }
        // An empty list passes the check, so the save is dispatched with no damages listed.
        if (!errorFound) {
            fragment.viewModel().dispatch(
                DamagesSaveParams(
                    inspectionId = fragment.getInspectionId(),
                    userId = fragment.getParams().userId,
                    damageFree = false
                )
            )
        }
    }
}
