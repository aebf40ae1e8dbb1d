/*
 * Suspend function that resets the view model's mutableStateFlow to null and leaves the given
 * scope unused.
 */
package app.summary

import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClearStateLambda(private val viewModel: CarSummaryViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableStateFlow.value = null
    }
}
