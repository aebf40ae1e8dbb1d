/*
 * View model for the price-given screen that merges screen events, the available actions and the
 * evaluation price into one ViewState. Selecting the edit or add-to-full-evaluation action first
 * stores it as confirmAction so the screen shows a dialog. Confirming clears it and performs the
 * action, while dismissing only clears it. Other actions are performed at once. Two launched
 * collectors keep actions and priceInfo updated, and a separate event collector reports edit
 * clicks to analytics.
 */
package app.trade.ui

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluateUseCase
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.overview.OverviewEventHolder
import app.report.action.PriceAction
import app.report.price.PriceFormatHelper
import app.report.price.PriceInfo
import app.util3.EvaluationParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class PiGivenViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
    private val priceUseCase: EvaluateUseCase,
    val convertPiUseCase: RetryOfferSubmitUseCase,
    val editPiUseCase: ResubmitOfferUseCase,
    private val priceDataMapper: PriceFormatHelper,
    private val analytics: EditPiAnalyticsHolder
): StateViewModel<ViewState, AuctionActionItem, Any>(ViewState()) {

    init {

        actions
            .onEach { event ->
                when (event) {
                    is ConfirmAction -> {
                        // The field is cleared before the action is performed, so the dialog
                        // closes while the request runs.
                        dropState { copyState(confirmAction = null) }
                        performAction(event.action)
                    }
                    is DismissAction -> dropState { copyState(confirmAction = null) }
                    is SelectBidAction -> {
                        // Actions that need a confirmation dialog before they are performed
                        val confirmAction = when (event.action) {
                            // For example, selecting EDIT_PRICE_INDICATOR sets confirmAction and
                            // waits for the dialog, while any other action goes straight to
                            // performAction.
                            PriceAction.ADD_TO_FULL_EVALUATION,
                            PriceAction.EDIT_PRICE_INDICATOR ->
                                event.action
                            else -> null
                        }
                        if (confirmAction != null) {
                            dropState { copyState(confirmAction = confirmAction) }
                        } else {
                            performAction(event.action)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)


        launchScope {
            // A failed result only sets hasError and makes no change to actions in this branch.
            actionsUseCase.observeActions(evaluationParams, true).collect { actionsData ->
                actionsData
                    .onSuccess { actions ->
                        dropState { copyState(actions = actions.map { it.toAction() }) }
                    }
                    .onFailure {
                        dropState { copyState(hasError = true) }
                    }
            }
        }

        launchScope {
            // Failed results are dropped by mapNotNull, so an error emits no state change and the
            // shown price stays as it was.
            priceUseCase.observeEvalResult(evaluationParams, true)
                .mapNotNull { it.getOrNull() }
                .map {
                    val priceInfo = priceDataMapper.mapToPriceInfoBackground(it)
                    // A title is built only when the result has a bonus; otherwise a null title is
                    // passed to the price card.
                    val title = if (it.hasBonus) priceDataMapper.formatPriceTitle(it) else null
                    PriceInfo(title, priceInfo.price, priceInfo.priceTextColor)
                }
                .collect {
                    dropState {
                        copyState(priceInfo = it)
                    }
                }
        }

        // This is a second collector on the same event flow, so edit clicks are tracked whether or
        // not the dialog is later confirmed.
        actions
            .onEach { event ->
                if (event is SelectBidAction && event.action == PriceAction.EDIT_PRICE_INDICATOR) {
                    analytics.editPiAnalytics.trackEditPiClicked()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun performAction(action: PriceAction) {
        // Runs on the IO dispatcher with hasProgress set. The progress flag is reset only after
        // the chosen lambda returns.
        launchScope(dispatcher = Dispatchers.IO, hasProgress = true) {
            // The action's request: the convert or the edit (each reports its failure), or back to the list.
            when (action) {
                PriceAction.ADD_TO_FULL_EVALUATION -> ConvertInspectionLambda(this@PiGivenViewModel).invoke(this)
                PriceAction.EDIT_PRICE_INDICATOR -> CommonErrorLambda(this@PiGivenViewModel).invoke(this)
                else -> NavigateToEvaluationListLambda(this@PiGivenViewModel).invoke(this)
            }
            dropState { copyState(showProgress = false) }
        }
    }

}
