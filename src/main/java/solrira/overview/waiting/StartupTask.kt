package solrira.overview.waiting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps the state's actions in step with the actions the evaluation offers.
 */
class StartupTask(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionsUseCase.produce(viewModel.evaluationParams).collectLatest { actions ->
            viewModel.setState { copy(actions = actions) }
        }
    }
}
