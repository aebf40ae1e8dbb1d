/*
 * Commands that ServiceHostReducer turns into states: a menu item was chosen, a state to set
 * directly, or a request for data with navigation params.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.servicehost.ServiceHostNavParams
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class ServiceHostAction {
    data class OnMenuItemSelected(val item: EvaluationItem) : ServiceHostAction()
    data class SetViewState(val state: ServiceHostState.ClosedState) : ServiceHostAction()
    data class GetData(val params: ServiceHostNavParams) : ServiceHostAction()
}
