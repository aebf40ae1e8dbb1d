/*
 * Collects the actions flow for the evaluation params and copies each emitted result into the view
 * model's state.
 */
package app.billing.ui

import kotlinx.coroutines.flow.collectLatest

internal class LoadActions(
    private val viewModel: GalvaLioViewModel,
) {

    suspend operator fun invoke() {
        viewModel.actionsUseCase.load(viewModel.evaluationParams)
            .collectLatest { result ->
                viewModel.setState {
                    copy(actions = result)
                }
            }
    }
}
