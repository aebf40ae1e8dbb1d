/*
 * Maps screen actions to analytics events, each sent with the current inspection id. An accept
 * click sends two events, one for the accept and one for the confirm dialog appearing. Dismiss and
 * confirm send one event each. Reject sends an event only on a click, and every other action is
 * ignored.
 */
package app.billing.ui

import analytics.InspectionTrackingContext
import app.report.action.PriceAction

class PriceAnalyticsTracker(private val analytics: InspectionTrackingContext) {

    fun track(action: GalvaLioAction) {
        when (action.action) {
            PriceAction.ACCEPT_GUARANTEED_PRICE -> {
                // The second event is sent because clicking accept opens the confirm dialog.
                if (action is GalvaLioAction.ClickAction) {
                    analytics.baseTracker.track(
                        "galvaLio_accept",
                        hashMapOf("inspection_id" to analytics.inspectionId),
                    )

                    analytics.baseTracker.track(
                        "gp_acceptConfirmation_appears",
                        hashMapOf("inspection_id" to analytics.inspectionId),
                    )
                } else if (action is GalvaLioAction.DismissAction) {
                    analytics.baseTracker.track(
                        "galvaLio_cancelAccept",
                        hashMapOf("inspection_id" to analytics.inspectionId),
                    )
                } else if (action is GalvaLioAction.ConfirmAction) {
                    analytics.baseTracker.track(
                        "galvaLio_confirmAccept",
                        hashMapOf("inspection_id" to analytics.inspectionId),
                    )
                }
            }
            PriceAction.REJECT_GUARANTEED_PRICE -> {
                // On this screen, DismissAction and ConfirmAction only ever carry
                // ACCEPT_GUARANTEED_PRICE, so only clicks can reach this branch.
                if (action is GalvaLioAction.ClickAction) {
                    analytics.baseTracker.track(
                        "galvaLio_reject",
                        hashMapOf("inspection_id" to analytics.inspectionId),
                    )
                }
            }
            else -> { /* silent*/ }
        }
    }
}
