/*
 * Callback for stored VIN data: each VinDataDateState becomes a VinValidatedState, with its
 * internalNumber filling interestNumber, and is passed to the view model's state.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import inspection.vin.VinDataDateState

class VinResultHandler(
    private val viewModel: VinViewModel
) : (VinDataDateState) -> Unit {

    override fun invoke(vinDataModel: VinDataDateState) {
        viewModel.state.l(VinState.VinValidatedState(vinDataModel.vin, vinDataModel.internalNumber))
    }
}
