/*
 * Runs validation, stores the result in state, and navigates to the summary only on success.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import telrania.TelraNiaValidateResult

internal suspend fun TelraNiaViewModel.validateCoroutine(action: AuctionAction.Validate) {
    val result = validateUseCase.produce(action.params)
    applyReducer { it.copy(validationResult = result) }
    (result as? TelraNiaValidateResult.Success)?.let {
        navigate(TelraNiaNav.ToSummary(it))
    }
}
