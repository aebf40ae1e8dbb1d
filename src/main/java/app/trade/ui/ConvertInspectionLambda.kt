/*
 * Converts the price-indicator case into a full evaluation, showing progress while the convert use
 * case runs.
 */
package app.trade.ui

import app.overview.OverviewEventHolder
import kotlinx.coroutines.CoroutineScope

class ConvertInspectionLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.applyReducer(ConvertingStateLambda)

    val convertResult = viewModel.convertPiUseCase.produce(
        viewModel.evaluationParams,
    )
    // On success a ConfirmRefreshLambda is launched through the view model. On failure progress is
    // hidden and a conversion error event is sent to the navigator.
    if (convertResult.isSuccess) viewModel.launchScope(ConfirmRefreshLambda(viewModel))
    convertResult.exceptionOrNull()?.let {
      viewModel.applyReducer(ConvertFailedStateLambda)
      viewModel.overviewNavigator.send(
          OverviewEventHolder.ShowError(
              message = "eva_app_pi_carOverview_convertInspection_fail",
          ),
      )
    }
  }
}
