/*
 * Actions the car-details host view model receives: load data for an inspection and user, or
 * select a menu item.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class CarDetailsHostAction {
    data class GetData(val inspectionId: Int, val userId: Long, val childDestination: Int?) : CarDetailsHostAction()
    data class OnMenuItemSelected(val item: EvaluationItem) : CarDetailsHostAction()
}
