/*
 * State reducer that returns a copy of the state with isLoading set to true and every other field
 * left as it was.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import app.licenseplate.state.LicensePlateState

object LoadingStateReducer : (LicensePlateState) -> LicensePlateState {
    override fun invoke(state: LicensePlateState): LicensePlateState {
        return state.copy(isLoading = true)
    }
}
