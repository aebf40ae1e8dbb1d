/*
 * Turns evaluation events into state changes and navigation on the view model. A full-evaluation
 * action is first held in state as confirmAction, confirming clears it and runs the conversion,
 * and cancelling clears it. Any action outside the handled ones throws.
 */
package app.overview3

import app.overview.OverviewEventHolder
import app.report.action.PriceAction

class OverviewActionHandler(
	private val viewModel: EvaluationViewModel
) {

	suspend fun handle(action: EvaluationEvent) {
		when (action) {
			is OnAction -> when (action.action) {
				PriceAction.ADD_TO_FULL_EVALUATION ->
					viewModel.launchSetState {
						copy(confirmAction = action.action)
					}

				PriceAction.GO_TO_EVALUATION_LIST -> viewModel.launchScope {
					viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
				}

				else -> error("Invalid overview action ${action.action}")
			}

			is OnActionConfirmed -> {
				// Clears the held action before the confirmed action runs, whatever the
				// conversion's outcome.
				viewModel.launchSetState {
					copy(confirmAction = null)
				}
				when (action.action) {
					PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.launchScope {
						viewModel.setState {
							copy(showProgress = true)
						}
						val result = viewModel.convertPiUseCase.produce(viewModel.evaluationParams)

						if (result.isSuccess) {
							viewModel.launchScope {
								viewModel.overviewNavigator.send(OverviewEventHolder.Refresh)
							}
						}

						// On failure, progress is turned off and an error key is sent; on success,
						// showProgress is left true while Refresh is sent.
						if (result.exceptionOrNull() != null) {
							viewModel.setState {
								copy(showProgress = false)
							}
							viewModel.overviewNavigator.send(OverviewEventHolder.ShowError("eva_app_pi_carOverview_convertInspection_fail"))
						}
					}

					else -> error("Unsupported overview action confirm ${action.action}")
				}
			}

			OnCancelled -> viewModel.setState {
				copy(confirmAction = null)
			}
		}
	}
}
