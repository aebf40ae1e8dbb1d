/*
 * Routes a PiAction to state changes and navigation events on the shared view model. A convert
 * action either opens a confirmation by storing the pending PriceAction or dismisses the overview.
 * A confirm action clears that pending action and runs the edit or convert use case while progress
 * is shown. A cancel action only clears it.
 */
package app.overview2

import app.overview.OverviewEventHolder.Dismissed
import app.overview.OverviewEventHolder.Refresh
import app.overview.OverviewEventHolder.ShowError
import app.report.action.PriceAction

internal class OverviewActionHandler(
        private val viewModel: EditPiViewModel
) {
    suspend fun handle(action: PiAction) {
        when (action) {
            is ConvertAction -> when (action.action) {
                PriceAction.EDIT_PRICE_INDICATOR,
                PriceAction.ADD_TO_FULL_EVALUATION -> {
                    // Setting confirmAction marks this PriceAction as awaiting confirmation; a
                    // ConfirmAction or CancelAction later resets it to null.
                    viewModel.launchSetState { copy(confirmAction = action.action) }
                }
                PriceAction.GO_TO_EVALUATION_LIST -> {
                    viewModel.launchScope {
                        viewModel.overviewNavigator.send(Dismissed)
                    }
                }
                else -> error("Invalid overview action ${action.action}")
            }
            is ConfirmAction -> {
                // The pending confirmation is cleared before the use case runs, whatever its
                // outcome.
                viewModel.launchSetState { copy(confirmAction = null) }

                when (action.action) {
                    PriceAction.EDIT_PRICE_INDICATOR -> {
                        viewModel.launchScope {
                            viewModel.setState { copy(showProgress = true) }
                            viewModel.editPiUseCase.produce(viewModel.evaluationParams)
                                    .onFailure {
                                        viewModel.setState { copy(showProgress = false) }
                                        viewModel.overviewNavigator.send(ShowError("common_error_message"))
                                    }
                        }
                    }
                    PriceAction.ADD_TO_FULL_EVALUATION -> {
                        viewModel.launchScope {
                            viewModel.setState { copy(showProgress = true) }
                            viewModel.convertPiUseCase.produce(viewModel.evaluationParams)
                                    .onSuccess {
                                        // Refresh is sent from a newly launched coroutine rather
                                        // than directly inside the success callback.
                                        viewModel.launchScope {
                                            viewModel.overviewNavigator.send(Refresh)
                                        }
                                    }
                                    .onFailure {
                                        viewModel.setState { copy(showProgress = false) }
                                        viewModel.overviewNavigator.send(ShowError("eva_app_pi_carOverview_convertInspection_fail"))
                                    }
                        }
                    }
                    else -> error("Unsupported overview action confirm ${action.action}")
                }
            }
            is CancelAction -> {
                // Unlike the other branches, this sets state in the caller's coroutine instead of
                // launching a new one.
                viewModel.setState { copy(confirmAction = null) }
            }
        }
    }
}
