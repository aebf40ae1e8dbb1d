/*
 * Publishes an AddExtraWheels value that pairs the given inspection id and count with the view
 * model's current wheel params.
 */
package com.brisavia.purchaseapp.solrira.ui.main

class CarSummaryFactory(
    private val viewModel: SolriRaViewModel,
    private val inspectionId: String,
    private val count: Int
) {

    operator fun invoke() {
        viewModel.extraWheelsState.value = AddExtraWheels(
            inspectionId = inspectionId,
            direction = count,
            wheelsList = viewModel.extraWheelsParams
        )
    }
}
