/*
 * Reducer that narrows a failed validation result to its expected-price error and drops the
 * min-bid error.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import auction.volvo.ui.TelraNiaState
import telrania.TelraNiaValidateResult
import telrania.asFailure

internal object SetErrorMessageState : (TelraNiaState) -> TelraNiaState {
    override fun invoke(state: TelraNiaState): TelraNiaState {
        // If validationResult is null or asFailure() yields null, failure is null and the copy
        // clears validationResult.
        val failure = state.validationResult?.asFailure()?.let {
            TelraNiaValidateResult.Failure(
                minBidError = null,
                expectedPriceError = it.expectedPriceError
            )
        }
        return state.copy(validationResult = failure)
    }
}
