/*
 * Reducer that replaces the view state's item list with the items carried by an
 * ApplyFlowManagerResult action and keeps every other field unchanged.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.electriccar.ui.ElectricCarViewState

internal class ElectricCarStateUpdateLambda(
    private val action: ElectricCarAction.ApplyFlowManagerResult
) : (ElectricCarViewState) -> ElectricCarViewState {
    override fun invoke(viewstate: ElectricCarViewState): ElectricCarViewState {
        return viewstate.copy(items = action.items)
    }
}
