package app.evaluations.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope

// Suspends until the refresh flow emits once
class CollectFlowCoroutine(
    val viewModel: CarEvaluationsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emission is awaited; after that the collection is cancelled.
        viewModel.evaluationsRefresher.refresh().first()
    }

    /** Runs the collection in the caller's coroutine (CarEvaluationsViewModel.onModelReady). */
    suspend fun run() = coroutineScope { invoke(this) }
}
