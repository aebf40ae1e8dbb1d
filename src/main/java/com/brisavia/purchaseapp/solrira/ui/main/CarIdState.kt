/*
 * Reports a found duplicate VIN by checking the car data against the filter, resetting the
 * progress tracker and then posting DUPLICATE_VIN_FOUND.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState
import app.evaluation.sync.InspectionDialogs

internal class CarIdState(
    private val viewModel: SolriRaViewModel,
    private val result: InspectionDialogs.UseCaseResult
) {

    suspend operator fun invoke() {
        // This filter result sets whether the view is enabled in the effect.
        val isImportedCar: Boolean =
            viewModel.brivaVikFilter.isAllowed(result.carData)
        // Runs before the effect is posted.
        viewModel.progressTracker.reset()
        viewModel.liveState.setState(
            GetVinFactory.DUPLICATE_VIN_FOUND(
                result = result,
                isViewEnabled = isImportedCar,
            )
        )
    }
}
