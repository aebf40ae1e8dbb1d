package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import inspection3.SaveServiceParams
import inspection3.ServiceParams

/**
 * Actions the service screen's view model handles; NoOpAction stands for doing nothing.
 */
sealed class ServiceAction() {
    object NoOpAction : ServiceAction()
    data class Confirm(val inspectionId: Int, val userId: Long) : ServiceAction()
    data class GetData(val params: ServiceParams) : ServiceAction()
    data class SetViewState(val state: ServiceViewState) : ServiceAction()
    data class SaveData(val params: SaveServiceParams) : ServiceAction()
}
