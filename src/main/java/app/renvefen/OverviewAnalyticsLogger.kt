/*
 * Logs analytics events for the transport request only, choosing the event by how far the user
 * got: the tap, the cancel or the confirm. Every other price action, and any other wrapper type,
 * logs nothing. Each event carries the inspection id from the tracking context as its single
 * parameter.
 */
package app.renvefen

import app.report.action.PriceAction

class OverviewAnalyticsLogger(
    val viewModel: GalvaLioViewModel
) : suspend (GalvaLioAction) -> Unit {
    override suspend fun invoke(action: GalvaLioAction) {
        val analytics = viewModel.analytics
        when (action.action) {
            PriceAction.REQUEST_TRANSPORT -> {
                when (action) {
                    is PrimaryActionItem -> {
                        // A tap logs two events: the request itself and the confirmation
                        // appearing. The handler answers the same tap with a confirm request.
                        analytics.tracker.baseTracker.log(
                            event = "galvaLio_requestTransportation",
                            params = hashMapOf(
                                "inspection_id" to analytics.tracker.inspectionId
                            )
                        )
                        analytics.tracker.baseTracker.log(
                            event = "gp_rt_Confirmation_appears",
                            params = hashMapOf(
                                "inspection_id" to analytics.tracker.inspectionId
                            )
                        )
                    }

                    is SecondaryActionItem -> {
                        // Secondary items come from the dialog's cancel button.
                        analytics.tracker.baseTracker.log(
                            event = "gp_requestTransportation_cancel",
                            params = hashMapOf(
                                "inspection_id" to analytics.tracker.inspectionId
                            )
                        )
                    }

                    is TertiaryActionItem -> {
                        // Tertiary items come from the dialog's confirm button.
                        analytics.tracker.baseTracker.log(
                            event = "gp_requestTransportation_confirm",
                            params = hashMapOf(
                                "inspection_id" to analytics.tracker.inspectionId
                            )
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
