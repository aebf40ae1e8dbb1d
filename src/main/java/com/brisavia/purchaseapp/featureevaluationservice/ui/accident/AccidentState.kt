/*
 * UI states for the accident page: an initial marker, the unchanged marker that the reducer
 * returns, and a success state that holds the accident and its repair-by selection model.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import app.accident.model.AccidentIA
import app.base.UiMarker
import app.flowmodel.FlowModel.SingleFlowModel
import java.io.Serializable

sealed class AccidentState : UiMarker, Serializable {
    object InitialState : AccidentState()
    object UnchangedState : AccidentState()
    data class SuccessState(
        val accident: AccidentIA,
        val repairedByItems: SingleFlowModel
    ) : AccidentState() {
        override fun toString(): String = "SUCCESS(accident=$accident, repairedByItems=$repairedByItems)"
    }
}
