/*
 * Actions the host view model receives: set the view state to Ready, fetch data for an inspection
 * and user, or select a menu item.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class HostAction {

    data class SetViewState(val viewState: HostState.Ready) : HostAction()

    data class GetData(val inspectionId: Int, val userId: Long) : HostAction()

    data class OnMenuItemSelected(val item: EvaluationItem) : HostAction()
}
