/*
 * Commands that the host view model feeds to CommandReducer, each carrying the one value that the
 * matching HostPresenter call needs.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams

sealed class HostCommand {
    data class SubscribeOnData(val params: CarInfoParams) : HostCommand()
    data class FetchInspection(val params: FetchInspectionParams) : HostCommand()
    data class ChangeScreenHeader(val screenLabel: String) : HostCommand()
}
