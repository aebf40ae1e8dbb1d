/*
 * Suspend block, usable with launch, that resets the view model's mutableMessage to null without
 * suspending.
 */
package app.evaluations.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel
import kotlinx.coroutines.CoroutineScope

class ClearStateCoroutine(
    val viewModel: CarEvaluationsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableMessage.value = null
    }
}
