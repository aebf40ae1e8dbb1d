/*
 * Defines the closed set of actions for the service screen: a no-op singleton, confirmation by
 * inspection and user id, loading data, saving data, and replacing the view state.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import inspection3.SaveServiceParams
import inspection3.ServiceParams

sealed class ServiceAction() {
    object NoOpAction : ServiceAction()
    data class ConfirmAction(val inspectionId: Int, val userId: Long) : ServiceAction()
    data class GetDataAction(val params: ServiceParams) : ServiceAction()
    data class SetViewStateAction(val state: ServiceViewState) : ServiceAction()
    data class SaveDataAction(val params: SaveServiceParams) : ServiceAction()
}
