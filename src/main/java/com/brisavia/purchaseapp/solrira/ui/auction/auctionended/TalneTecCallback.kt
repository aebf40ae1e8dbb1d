/*
 * Publishes the VIN from each received VIN data as VinDataState, replacing a missing VIN with an
 * empty string.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import inspection.vin.VinDataDateState

class TalneTecCallback(private val viewModel: AuctionEndedViewModel) :
    (VinDataDateState) -> Unit {
    override fun invoke(vinData: VinDataDateState) {
        viewModel.liveState.value = AuctionEndedState.VinDataState(vinData.vin ?: "")
    }
}
