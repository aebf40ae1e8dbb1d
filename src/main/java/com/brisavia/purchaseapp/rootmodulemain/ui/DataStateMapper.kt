package com.brisavia.purchaseapp.rootmodulemain.ui

import datastate.DataState
import app.base.StateMapper

class DataStateMapper : StateMapper<DataState, MerchantScoreEvent> {
    /**
     * A present merchant score maps to EvaluationCheckError carrying it; a null score maps to
     * Confirm.
     */
    override fun map(dataState: DataState): MerchantScoreEvent =
        dataState.merchantScore
            ?.let(MerchantScoreEvent::EvaluationCheckError)
            ?: MerchantScoreEvent.Confirm
}
