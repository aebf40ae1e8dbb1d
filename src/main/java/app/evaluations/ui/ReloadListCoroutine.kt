package app.evaluations.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Takes the first stored list and publishes it as the new view state
class ReloadListCoroutine(
    val viewModel: CarEvaluationsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the current snapshot is read; later changes to the stored list do not update this
        // state.
        val list = viewModel.storedEvaluations.observe().first()
        viewModel.liveState.setValue(viewModel.storedStateMapper.map(list))
    }
}
