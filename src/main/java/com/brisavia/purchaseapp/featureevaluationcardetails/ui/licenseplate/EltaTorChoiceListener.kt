/*
 * Relays the choice made in the EltaTorFragment dialog to the license plate view model as an
 * EltaTorChosen event.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import app.licenseplate.state.LicensePlateViewState
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

internal class EltaTorChoiceListener(
    private val fragment: LicensePlateFragment,
    private val state: LicensePlateViewState,
) : EltaTorFragment.EltaTorChoiceCallback {
    override fun onResult(choice: EltaTorFragment.EltaTorChoice) {
        // carInfo comes from the state captured when the dialog was launched, not from the view
        // model's current state.
        fragment.viewModel.dispatchAction(
            LicensePlateUiEvent.EltaTorChosen(
                choice = choice,
                carInfo = state.carInfoData,
            )
        )
    }
}
