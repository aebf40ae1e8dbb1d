/*
 * Routes each rejected-screen event collected from a flow to the matching view model extension.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import talrador.rejected.RejectedOfferViewModel
import kotlinx.coroutines.flow.FlowCollector
import talrador.rejected.loadOfferData
import talrador.rejected.sendOfferRequest

internal class TalraDorRejectedEventCollector(private val viewModel: RejectedOfferViewModel) : FlowCollector<RejectedEvent> {
    override suspend fun emit(value: RejectedEvent) {
        when (value) {
            // Screen start triggers the offer load; a 24-hour auction submission passes only the
            // event's price to the request.
            RejectedEvent.ScreenStartEvent -> viewModel.loadOfferData()
            is RejectedEvent.SubmitTo24hAuction -> viewModel.sendOfferRequest(value.price)
        }
    }
}
