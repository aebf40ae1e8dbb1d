/*
 * Reducer that narrows a failed validation result to its min-bid error and drops the
 * expected-price error.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import auction.volvo.ui.TelraNiaState
import telrania.TelraNiaValidateResult
import telrania.asFailure

internal object SetErrorCodeState : (TelraNiaState) -> TelraNiaState {
    override fun invoke(state: TelraNiaState): TelraNiaState {
        // If validationResult is null or asFailure() yields null, failure is null and the copy
        // clears validationResult.
        val failure = state.validationResult?.asFailure()?.let {
            TelraNiaValidateResult.Failure(
                minBidError = it.minBidError,
                expectedPriceError = null
            )
        }
        return state.copy(validationResult = failure)
    }
}
