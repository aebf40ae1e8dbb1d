/*
 * Unwraps an InspectionUpdateDataState and posts only its params, as an UpdateInspection event, to
 * the owning HostViewModel's liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.inspection.state.InspectionUpdateDataState

internal class UpdateInspectionLambda(
    private val owner: HostViewModel,
) : (InspectionUpdateDataState) -> Unit {
    override fun invoke(it: InspectionUpdateDataState) {
        owner.liveState.postValue(UiEvent.UpdateInspection(it.params))
    }
}
