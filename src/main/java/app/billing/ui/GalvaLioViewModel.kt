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

/**
 * Drives the guaranteed price screen: loads actions and price, handles accept with a confirmation
 * step, reject and leaving the screen.
 */
internal class GalvaLioViewModel(
    private val evaluationParams: EvaluationParams,
    private val overviewNavigator: OverviewEventHolder,
    private val actionsUseCase: EvaluationActionsUseCase,
    private val priceUseCase: TransportInfoUseCase,
    private val updateInspectionUseCase: SubmissionSyncUseCase,
    private val acceptGalvaLioUseCase: SubmitOfferUseCase,
    private val verifyRejectActionUseCase: RejectReasonCheckUseCase,
    private val priceDataMapper: PriceFormatHelper,
    private val analytics: PriceAnalyticsTracker,

    ) : StateViewModel<PurchaseState, GalvaLioAction, Any>(PurchaseState()) {

    /**
     * Cancelled when acceptance starts so expiry does not fire during submission.
     */
    private val expiryTimer = ExpiryTimer()

    init {
        // Gestion des clicks
        actions
            .onEach { action ->
                when (action) {
                    is GalvaLioAction.ClickAction -> when (action.action) {
                        // Accept goes through the confirmation dialog first; submission only
                        // starts on ConfirmAction.
                        PriceAction.ACCEPT_GUARANTEED_PRICE -> launchSetState { copy(showConfirmDialog = true) }
                        PriceAction.REJECT_GUARANTEED_PRICE -> handleResult()
                        // Any action other than these three throws inside the collector.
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

                            // Progress stays on after success; it is only cleared on failure.
                            setState { copy(showProgress = true) }

                            val result = acceptGalvaLioUseCase.produce(evaluationParams)

                            // On failure the user gets a generic error and can retry, but the
                            // expiry timer stays cancelled.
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
            // Failed results are ignored, keeping the previous action list.
            actionsUseCase.produce(evaluationParams).collect { result ->
                result.getOrNull()?.let { setState { copy(actions = it.actions) } }
            }
        }

        // Récupération du prix
        launch {
            priceUseCase.produceAsFlow(evaluationParams).collect { result ->
                result.getOrNull()?.let {
                    // A mapping failure clears priceInfo and expireOn, which hides the price card.
                    val data = priceDataMapper.priceInfo(it).getOrNull()
                    setState { copy(priceInfo = data, expireOn = data?.expireOn) }
                }
            }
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
     * Runs the reject check without using its result here.
     */
    private fun handleResult() = launch {
        verifyRejectActionUseCase.produce(evaluationParams)
    }

    /**
     * Sent from a coroutine because send is called only inside launch.
     */
    private fun sendDismissEvent() = launch {
        overviewNavigator.send(OverviewEventHolder.Dismiss)
    }
}
