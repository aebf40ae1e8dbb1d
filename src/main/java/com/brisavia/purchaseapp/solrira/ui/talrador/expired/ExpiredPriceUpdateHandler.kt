package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import elmenia.PelvaRelViewModel

internal class ExpiredPriceUpdateHandler(
    val viewModel: PelvaRelViewModel
) : Any(), rg0.g_2<ExpiredViewEvent> {

    /**
     * Only price updates trigger a submit; every other event is ignored here.
     */
    override suspend fun i(event: ExpiredViewEvent) {
        if (event is ExpiredViewEvent.PriceUpdated) {
            viewModel.submitOffer(event.price)
        }
    }
}
