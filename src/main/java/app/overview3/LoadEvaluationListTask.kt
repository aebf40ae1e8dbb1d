/*
 * Keeps the view model's action list in step with the flow produced for its evaluation parameters;
 * collectLatest drops an unfinished update when a newer list arrives.
 */
package app.overview3

import kotlinx.coroutines.flow.collectLatest

class LoadEvaluationListTask(private val viewModel: EvaluationViewModel) {

	suspend fun load() {
		val actionsFlow = viewModel.actionsUseCase.produce(viewModel.evaluationParams)
		actionsFlow.collectLatest { actions ->
			viewModel.setState {
				copy(actions = actions)
			}
		}
	}
}
