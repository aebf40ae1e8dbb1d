/*
 * Runs a screen that checks whether an inspection is eligible for the GP option and records the
 * user's choice. On start it reads a status value, builds the view state from it, loads any stored
 * choice when eligible and starts the stock number lookup. Events arrive through actions. Toggling
 * the check updates state. Start and Stop both save the current choice, and Start alone also sets
 * the flag, navigates to the GP overview and tracks the confirm. The stock number kept from the
 * lookup is shared by that tracking event and the stock number state update.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import app.analytics.StockNumberExtractorExecutor
import app.counter.data.q
import app.base.StateViewModel
import app.evaluations.data.GetCachedFlagUseCase
import app.evaluations.data.GetCachedTextUseCase
import app.evaluations.data.SearchInteractor
import app.evaluations.data.SuggestionService
import app.renvono.GalvaLioParams
import app.dorvario.GalvaLioViewState
import app.dorvario.StockNumberUpdate
import app.dorvario.eligibilityResultUpdate
import app.dorvario.resetViewState
import app.dorvario.startEligibilityCheck
import app.navigation.Navigator
import app.navigation5.PiOverviewDestination
import app.tracking7.BaseTrackerWrapper
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.collectLatest
import vehicle.GalvaLioAvailabilityStatus

class GalvaLioViewModel(
    private val evaluationParams: EvaluationParams,
    private val dataUseCase: GetCachedTextUseCase,
    private val getGpRequestedUseCase: GetCachedFlagUseCase,
    private val getStockNumberUseCase: StockNumberExtractorExecutor,
    private val galvaLioFlagUseCase: SuggestionService,
    private val saveGalvaLioUseCase: SearchInteractor,
    private val navigator: Navigator,
    private val analyticsTracker: BaseTrackerWrapper
) : StateViewModel<GalvaLioViewState, GalvaLioEvent, Any>(GalvaLioViewState()) {

    /**
     * Empty until the lookup delivers a value, and each value it delivers replaces this one.
     */
    internal var stockNumber: String = ""

    /** The tracker, under the name StockNumberUpdate reads it by. */
    internal val trackerWrapper get() = analyticsTracker

    init {
        launchScope {
            // collectLatest suspends for as long as the actions flow runs, so it gets its own
            // launch; otherwise checkEligibility below would wait for it.
            launchScope {
                // collectLatest cancels the handling of an action still suspended when the next
                // one arrives, so a Start can lose its navigation and tracking if another event
                // follows quickly.
                actions.collectLatest { action ->
                    when (action) {
                        is GalvaLioEvent.OnGuaranteedCheckChanged ->
                            launchSetState {
                                // Any explicit choice, false included, enables the confirm button.
                                copy(
                                    isGPSelected = action.isSelected,
                                    isConfirmButtonEnabled = true
                                )
                            }

                        GalvaLioEvent.Start -> setGalvaLioRequested(true)
                        GalvaLioEvent.Stop -> setGalvaLioRequested(false)
                    }
                }
            }
            checkEligibility()
        }
    }

    private suspend fun checkEligibility() {
        setState { startEligibilityCheck() }
        // A rawValue matching neither status leaves both flags false: eligibilityResultUpdate gets
        // false, no stored choice is loaded, and the stock number update notifies neither screen.
        dataUseCase(evaluationParams).onSuccess { rawValue ->
            val isEligible = rawValue == GalvaLioAvailabilityStatus.INSPECTION_ELIGIBLE.rawValue
            val isNotEligible = rawValue == GalvaLioAvailabilityStatus.INSPECTION_NOT_ELIGIBLE.rawValue
            setState { eligibilityResultUpdate(isEligible) }

            // Only eligible inspections load a stored choice; otherwise isGPSelected is not
            // touched here.
            if (isEligible) {
                loadGpRequested(evaluationParams)
            }

            // subscribes to the stock number lookup
            getStockNumberUseCase.executeObservable(evaluationParams.inspectionId)
                .q {
                    // Kept for the confirm event in setGalvaLioRequested, which sends an
                    // empty stock number until this arrives.
                    stockNumber = it
                    launchSetState { stockNumberUpdate(isEligible, isNotEligible) }
                }
        }
            .onFailure { setState { resetViewState() } }
    }

    private suspend fun loadGpRequested(evaluationParams: EvaluationParams) {
        getGpRequestedUseCase.invoke(evaluationParams)
            .onFailure {
                // A failed lookup becomes an explicit false rather than null, so
                // setGalvaLioRequested still saves it later.
                setState { copy(isGPSelected = false) }
            }.onSuccess { isGPRequested ->
                setState {
                    // For example, isGPRequested null with isEligiblyForGP null leaves confirm
                    // disabled, since null == false is false.
                    copy(
                        isGPSelected = isGPRequested,
                        isConfirmButtonEnabled = isGPRequested != null || isEligiblyForGP == false
                    )
                }
            }
    }

    /**
     * Start (true) and Stop (false) both save the current choice together with this flag, and only
     * Start goes on to set the flag, navigate and track.
     */
    private suspend fun setGalvaLioRequested(isChecked: Boolean) {
        val isGPSelected = state.value.isGPSelected
        // With no choice yet, nothing is saved, but Start still sets the flag and navigates.
        if (isGPSelected != null) {
            saveGalvaLioUseCase.save(GalvaLioParams(isGPSelected, evaluationParams, isChecked))
        }
        if (isChecked) {
            galvaLioFlagUseCase.execute(evaluationParams)
            navigator.process(PiOverviewDestination.GUARANTEED_PRICE)
            // Read again because state may have changed during the suspending calls above, and
            // tracking is skipped while the choice is null.
            val gpSelected = state.value.isGPSelected
            if (gpSelected != null) {
                analyticsTracker.baseTracker.track(
                    name = "g_price_eligibleScreenConfirm",
                    params = hashMapOf(
                        "label" to "galvaLio",
                        "gp_requested" to if (gpSelected) "Y" else "N",
                        "stock_number" to stockNumber
                    )
                )
            }
        }
    }

    /**
     * The state as it is once the stock number has come in (stockNumber holds it): StockNumberUpdate reports the
     * eligible and the not-eligible screen with it, as the flags ask (both may fire for one update).
     */
    private fun GalvaLioViewState.stockNumberUpdate(notifyEligible: Boolean, notifyNotEligible: Boolean): GalvaLioViewState =
        also { StockNumberUpdate(this@GalvaLioViewModel, notifyEligible, notifyNotEligible)(stockNumber) }
}
