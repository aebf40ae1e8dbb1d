/*
 * Converts a loaded AccidentDateState into a SuccessState, pairing the accident with one selection
 * model that holds the repair options.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import app.accident.model.AccidentDateState
import app.base.StateMapper
import app.flowmodel.FlowModel.SingleFlowModel

class AccidentDataMapper : StateMapper<AccidentDateState, AccidentState> {
    override fun map(dataState: AccidentDateState): AccidentState {
        val accident = dataState.accident
        // Each option gets its translation key as the first argument and its name as id; an empty
        // option list gives a selection with no items.
        val repairedByItems = dataState.repairedByItems.map { repairedBy ->
            SingleFlowModel(repairedBy.translationKey, id = repairedBy.name)
        }
        val repairedBySelection = SingleFlowModel(dataState.repairedByTK, items = repairedByItems)
        return AccidentState.SuccessState(accident, repairedBySelection)
    }
}
