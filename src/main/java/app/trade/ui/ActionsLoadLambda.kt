/*
 * Collects the actions use case's flow for the view model's evaluation parameters and stores each
 * emitted list in the view state.
 */
package app.trade.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActionsLoadLambda(
  private val viewModel: PiGivenViewModel
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val flow = viewModel.actionsUseCase.produce(viewModel.evaluationParams)
    flow.collectLatest {
      viewModel.applyReducer { v ->
        v.copy(actions = it)
      }
    }
  }
}
