/*
 * Consumes screen events as a flow collector. On Opened it sends cust_car_sold_screen_view with
 * the inspection id through the view model's tracking object.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.meltelio

import kotlinx.coroutines.flow.FlowCollector
import meltelio.ui.MelteLioViewModel

/**
 * Tracks the car sold screen view when the screen is opened.
 */
class MelteLioEventHandler(val viewModel: MelteLioViewModel) : FlowCollector<MelteLioEvent> {
    override suspend fun emit(value: MelteLioEvent) {
        when (value) {
            MelteLioEvent.Opened -> {
                // Inside apply, baseTracker and inspectionId are read from the tracking object.
                viewModel.tracking.apply {
                    baseTracker.track(
                        "cust_car_sold_screen_view",
                        hashMapOf(
                            "inspection_id" to inspectionId
                        )
                    )
                }
            }
            else -> Unit
        }

    }
}
