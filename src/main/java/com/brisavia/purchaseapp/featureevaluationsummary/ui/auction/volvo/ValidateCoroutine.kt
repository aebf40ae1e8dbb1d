package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import telrania.TelraNiaValidateResult

suspend fun TelraNiaViewModel.validateCoroutine(action: AuctionAction.Validate) {
    val result = validateUseCase.produce(action.params)
    applyReducer { copy(validationResult = result) }
    (result as? TelraNiaValidateResult.Success)?.let {
        navigate(SummaryEvent.ToSummary(it))
    }
}
