/*
 * Drives the guaranteed-price screen by holding PurchaseState, reacting to GalvaLioAction values
 * from the UI and sending overview events through overviewNavigator. At construction it starts two
 * collectors on the same actions flow, one that handles each action and one that reports it to
 * analytics. It also launches the loading of the actions and of the price. Accepting takes two
 * steps: a click only opens the confirm dialog, and the confirm then cancels the expiry timer,
 * shows progress and submits the offer. If the submission fails, progress is cleared and an error
 * is shown.
 */
package app.billing.ui

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.RejectReasonCheckUseCase
import app.evaluation2.SubmissionSyncUseCase
import app.evaluation2.SubmitOfferUseCase
import app.evaluation2.TransportInfoUseCase
import app.overview.OverviewEventHolder
import app.report.action.PriceAction
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams
import inspection.items.ExpiryTimer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalvaLioViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
    val priceUseCase: TransportInfoUseCase,
    val updateInspectionUseCase: SubmissionSyncUseCase,
    private val acceptGalvaLioUseCase: SubmitOfferUseCase,
    private val verifyRejectActionUseCase: RejectReasonCheckUseCase,
    val priceDataMapper: PriceFormatHelper,
    private val analytics: PriceAnalyticsTracker,

    ) : StateViewModel<PurchaseState, GalvaLioAction, Any>(PurchaseState()) {

    /**
     * Cancelled once the user confirms, before the offer is submitted.
     */
    val expiryTimer = ExpiryTimer()

    /** Runs the block in the view model's scope. */
    private fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /**
     * Both collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        // Gestion des clicks
        actions
            .onEach { action ->
                when (action) {
                    is GalvaLioAction.ClickAction -> when (action.action) {
                        // Accept does not submit yet. It only opens the confirm dialog, whose
                        // buttons come back here as ConfirmAction or DismissAction.
                        PriceAction.ACCEPT_GUARANTEED_PRICE -> launchSetState { copy(showConfirmDialog = true) }
                        // Runs the reject check in a new coroutine instead of changing state
                        // directly.
                        PriceAction.REJECT_GUARANTEED_PRICE -> handleResult()
                        PriceAction.GO_TO_EVALUATION_LIST -> sendDismissEvent()
                        else -> error("Invalid overview action ${action.action}")
                    }
                    is GalvaLioAction.DismissAction -> setState { copy(showConfirmDialog = false) }

                    is GalvaLioAction.ConfirmAction -> {

                        // Fermer la boite de dialogue de confirmation
                        launchSetState { copy(showConfirmDialog = false) }

                        // Afficher la progression
                        launch {

                            // Stop the expiry timer
                            expiryTimer.cancel()

                            // Progress is set in the same coroutine as the submission, right after
                            // the timer is cancelled.
                            setState { copy(showProgress = true) }

                            // Suspends until the submission returns a Result.
                            val result = acceptGalvaLioUseCase.produce(evaluationParams)

                            // On success nothing is changed here, so showProgress stays true.
                            if (result.isFailure) {
                                setState { copy(showProgress = false) }

                                // Afficher le message d'erreur
                                overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Récupération des actions
        launch {
            // Receives the whole view model and is invoked at once in its own coroutine, in
            // parallel with the price loading.
            LoadActions(this@GalvaLioViewModel)()
        }

        // Récupération du prix
        launch {
            // the price, and its expiry timer: an expired price refreshes the inspection
            LoadGalvaLio(this@GalvaLioViewModel)()
        }

        // -----------------------------------------------------------------------------------------
        //
        //  TRACK
        //
        // -----------------------------------------------------------------------------------------
        actions.onEach { action ->
            analytics.track(action)
        }.launchIn(viewModelScope)
    }

    /**
     * Runs the reject check; when the inspection has reject reasons, the overview opens the reject dialog.
     */
    private fun handleResult() = launch {
        // Either outcome sends exactly one overview event, and the screen state is never changed.
        verifyRejectActionUseCase.produce(evaluationParams)
            .onSuccess { overviewNavigator.send(OverviewEventHolder.OpenRejectGp) }
            .onFailure { overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message")) }
    }

    /**
     * Leaving for the evaluation list is delegated to SendDismissEvent, run in the view model's
     * scope.
     */
    private fun sendDismissEvent() = launch {
        SendDismissEvent(this@GalvaLioViewModel)()
    }
}
