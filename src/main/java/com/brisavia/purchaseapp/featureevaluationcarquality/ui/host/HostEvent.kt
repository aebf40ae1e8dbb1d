/*
 * Events the host view model receives: a request to load data for an inspection and user, and a
 * menu selection.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class HostEvent {

    data class GetData(
        val inspectionId: Int,
        val userId: Long,
        val childDestinationId: Int?
    ) : HostEvent()

    data class OnMenuItemSelected(val item: EvaluationItem) : HostEvent()
}
