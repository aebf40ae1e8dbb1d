/*
 * Runs the edit-price-indicator request. It first shows progress, then calls the edit use case
 * with the evaluation parameters. On failure it hides progress and sends a generic error event to
 * the overview navigator.
 */
package app.trade.ui

import app.overview.OverviewEventHolder
import kotlinx.coroutines.CoroutineScope

class CommonErrorLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.applyReducer(CommonErrorLoadingStateLambda)

    viewModel.editPiUseCase.produce(
        viewModel.evaluationParams,
    ).exceptionOrNull()?.let {
      viewModel.applyReducer(CommonErrorClearStateLambda)
      viewModel.overviewNavigator.send(
          OverviewEventHolder.ShowError(
              message = "common_error_message",
          ),
      )
    }
  }
}
