/*
 * Turns a VIN submission result into a count event on the view model's live state.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import app.domain.NetworkResult
import vindomain.VinSubmitResult

internal class SubmitVinResultHandler(
    private val viewModel: VinViewModel
) : (NetworkResult<VinSubmitResult>) -> Unit {

    override fun invoke(result: NetworkResult<VinSubmitResult>) {
        val d = result.data
        // The data's nullable flag decides which event is emitted, and both events carry the same
        // count.
        if (d.nullable) {
            viewModel.liveState.emit(VinUiEvent.ShowNullableCount(count = d.count))
        } else {
            viewModel.liveState.emit(VinUiEvent.ShowCount(count = d.count))
        }
    }
}
