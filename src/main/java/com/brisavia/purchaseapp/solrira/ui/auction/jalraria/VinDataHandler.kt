/*
 * Posts the VIN from a VinDataDateState as a VinDataEntered event. A null VIN is sent as an empty
 * string.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import inspection.vin.VinDataDateState

class VinDataHandler(private val viewModel: JalraRiaViewModel) : Function1<VinDataDateState, Unit> {

    override fun invoke(state: VinDataDateState) {
        viewModel.liveState.setValue(PelvaRelEvent.VinDataEntered(state.vin ?: ""))
    }
}
