/*
 * Copies the actions stream for the evaluation parameters into state, replacing the actions on
 * every emission.
 */
package app.renvefen

import kotlinx.coroutines.flow.collectLatest

class ObservePricesFlow(private val viewModel: GalvaLioViewModel) : Effect {

    override suspend fun execute() {
        viewModel
            .actionsUseCase
            .observe(viewModel.evaluationParams)
            .collectLatest {
                viewModel.applyReducer { state -> state.copy(actions = it) }
            }
    }
}
