/*
 * Routes overview actions into state changes, navigation and use-case calls through a two-step
 * confirm flow. An AcceptBidAction records the pending action in confirmAction. An
 * AcceptTopBidAction clears it and runs the chosen operation. An AcceptBidRetry only clears it.
 */
package evaluation.overview

import app.overview.OverviewEventHolder
import app.report.action.PriceAction

internal class OverviewActionHandler(private val viewModel: EvaluationViewModel) {
    suspend fun handleAction(action: ActionHolder) {
        when (action) {
            is AcceptBidAction -> {
                when (action.action) {
                    // These two actions need confirmation, so they are only recorded here, and
                    // their work runs on a later AcceptTopBidAction.
                    PriceAction.EDIT_PRICE_INDICATOR, PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.reduceState {
                        it.copy(confirmAction = action.action)
                    }
                    // Leaving for the evaluation list changes no state; it only sends a Dismissed
                    // event from a launched coroutine.
                    PriceAction.GO_TO_EVALUATION_LIST -> viewModel.launchScope {
                        viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
                    }

                    else -> error("Unsupported overview action ${action.action}")
                }
            }
            is AcceptTopBidAction -> {
                val actionToConfirm = action.action

                // The pending confirmation is cleared before either operation starts, whatever its
                // outcome.
                viewModel.reduceState { it.copy(confirmAction = null) }

                when (actionToConfirm) {
                    PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.launchScope {
                        viewModel.applyReducer { it.copy(showProgress = true) }
                        // On success, the follow-up SendIntent runs in its own launched coroutine.
                        // Only the failure path hides progress and sends the generic error event.
                        viewModel.convertPiUseCase.produce(viewModel.evaluationParams).onSuccess {
                            viewModel.launchScope { SendIntent(viewModel).run() }
                        }.onFailure {
                            viewModel.applyReducer { it.copy(showProgress = false) }
                            viewModel.overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
                        }
                    }
                    PriceAction.EDIT_PRICE_INDICATOR -> viewModel.launchScope {
                        viewModel.applyReducer { it.copy(showProgress = true) }
                        // Only failure is handled here, and success adds no further step in this
                        // handler.
                        viewModel.editPiUseCase.produce(viewModel.evaluationParams).onFailure {
                            viewModel.applyReducer { it.copy(showProgress = false) }
                            viewModel.overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
                        }
                    }

                    else -> error("Unsupported overview action confirm $actionToConfirm")
                }
            }
            is AcceptBidRetry -> viewModel.applyReducer {
                it.copy(confirmAction = null)
            }
        }
    }
}
