package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import inspection.vin.VinDataDateState

/**
 * Lambda to be executed when the VIN data is loaded.
 *
 * @param viewModel
 */
internal class OnVinLoaded(
    private val viewModel: TelraVikViewModel
) : (VinDataDateState) -> Unit {
    override fun invoke(data: VinDataDateState) {
        // A null VIN is posted as an empty string, so observers never receive null.
        viewModel.liveState.emit(TelraVikEvent.VinDataEvent(data.vin.orEmpty()))
    }
}
