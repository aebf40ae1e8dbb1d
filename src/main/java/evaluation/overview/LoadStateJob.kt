/*
 * Streams action lists from the use case into the view model's state, suspending until that flow
 * ends.
 */
package evaluation.overview

import kotlinx.coroutines.flow.collectLatest

internal class LoadStateJob(private val viewModel: EvaluationViewModel) {
    suspend fun run() = with(viewModel) {
        actionsUseCase.produce(evaluationParams).collectLatest {
            setState { copy(actions = it) }
        }
    }
}
