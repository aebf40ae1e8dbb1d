/*
 * Turns a failed VIN submission into a UI event on the view model's live state.
 */
package vin.ui.handlers

import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinUiEvent
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinViewModel

class VinSubmitErrorLambda(
    private val viewModel: VinViewModel,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // A SubmitVinException shows the count event with a null count; any other error returns
        // the screen to Idle.
        viewModel.liveState.value = when (e) {
            is SubmitVinException -> VinUiEvent.ShowNullableCount(
                count = null,
            )

            else -> VinUiEvent.Idle
        }
    }
}
