/*
 * Suspending effect that reads the current state once and calls removeDocumentUseCase with the
 * draft id. A missing document or a missing id does nothing.
 */
package app.solveno

import kotlinx.coroutines.CoroutineScope

internal class RemoveDocumentEffect(private val viewModel: SolveNoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentDraft = viewModel.stateFlow.value.solveNo
        currentDraft?.draftId?.let { solveNoId ->
            viewModel.removeDocumentUseCase(solveNoId)
        }
    }
}
