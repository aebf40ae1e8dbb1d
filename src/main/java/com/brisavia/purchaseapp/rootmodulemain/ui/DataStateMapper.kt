package com.brisavia.purchaseapp.rootmodulemain.ui

import mainstate.EvaluationState
import app.base.StateMapper

class DataStateMapper : StateMapper<EvaluationState, MerchantScoreEvent> {
    /**
     * A present evaluation error maps to EvaluationCheckError carrying it; none maps to Confirm.
     */
    override fun map(dataState: EvaluationState): MerchantScoreEvent =
        dataState.evaluationError
            ?.let(MerchantScoreEvent::EvaluationCheckError)
            ?: MerchantScoreEvent.Confirm
}
