/*
 * Drives the counter-offer screen by routing incoming actions. A single collector, set up at
 * construction, hands each action to a job or coroutine object, tracks analytics, or navigates
 * directly. Those job objects receive the view model itself, so they read and change the shared
 * state and navigation through it. The back and preview actions run the check from
 * checkVinBlockingUseCase for this auction. They then either record a non-OK status or navigate to
 * a price state built from the current state and reRunAction. The fragment reads state through
 * stateFlow or states, and navigation through effects.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import androidx.lifecycle.viewModelScope
import app.auction.ResolveAuctionUseCase
import app.base.StateViewModel
import app.bid3.BidState
import app.counteroffer.CounterOfferTracker
import app.counteroffer.CounterOfferViewState
import app.counteroffer.DelayedSubmitCoroutine
import app.counteroffer.HideOfferJob
import app.counteroffer.LoadCounterOfferJob
import app.counteroffer.PriceViewDataMapper
import app.counteroffer.RerunAnalyticsCollector
import app.counteroffer.ReloadCounterOfferJob
import app.counteroffer.ResetCounterOfferJob
import app.counteroffer.ResponseHandlingCoroutine
import app.counteroffer.ShowProgressCoroutine
import app.counteroffer.SubmitOfferCoroutine
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.evaluation4.CheckEltaTorUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.jalraria.domain.ReRunAuctionUseCase
import app.search5.SearchState
import app.usecase.ParamSuspendProducer
import auction.CalveNex
import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.counteroffer.CounterOfferInstructions

/**
 * The view model starts from a default CounterOfferViewState. Every change goes through
 * applyReducer, which copies the current state.
 */
class CounterOfferViewModel(
    private val auctionId: Int,
    val getUseCase: ParamSuspendProducer<CalveNex, BidState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val acceptCounterOfferUseCase: ParamSuspendProducer<CalveNex, BidState>,
    val rejectCounterOfferUseCase: ParamSuspendProducer<CalveNex, BidState>,
    val reRunUseCase: ReRunAuctionUseCase,
    val viewMapper: PriceViewDataMapper,
    val tracker: CounterOfferTracker,
    private val checkVinBlockingUseCase: CheckEltaTorUseCase,
    private val resolveAuctionUseCase: ResolveAuctionUseCase
) : StateViewModel<CounterOfferViewState, AuctionRunningAction, OverviewViewModel>(
    CounterOfferViewState()
) {
    /**
     * Holds only the job started for DelayedSubmitAction. BackAction, when there is exactly one
     * re-run option, and CancelLoadingAction both cancel and clear it. Each new
     * DelayedSubmitAction overwrites the stored handle.
     */
    private var loadJob: Job? = null
    /**
     * Copied into the price state on navigation. It is replaced on each PreviewRequest by the
     * value resolveAuctionUseCase returns; otherwise it keeps this default.
     */
    var reRunAction: ReRunCarAction = ReRunCarAction.RE_RUN_AUTO1_AUCTION

    init {
        // Starts the action collector while the view model is being constructed.
        launchScope {
            collectActions()
        }
    }

    fun restartAuction() {
        // Passes null as the only restart parameter.
        restartUseCase.execute(OverviewRestartParams(null))
    }

    fun showFailure() {
        launchScope(ShowProgressCoroutine(this))
    }

    /**
     * Sets the secondary-action loading flag and runs the check for this auction. A non-OK status
     * is written to state with loading cleared. An OK status clears loading and navigates to the
     * price state. The failure path only calls showFailure.
     */
    private suspend fun resolveAuction() {
        applyReducer { it.copy(isSecondaryActionLoading = true) }
        fun onFailure(throwable: Throwable) {
            showFailure()
        }

        val outcome = checkVinBlockingUseCase.checkEltaTor(auctionId)
        outcome.onFailure(::onFailure)
        outcome.onSuccess { result ->
            if (result.status != CheckResult.OK) {
                applyReducer {
                    it.copy(
                        isSecondaryActionLoading = false,
                        vinCheckResult = result.status
                    )
                }
                // This is a non-local return, which compiles only because onSuccess is inline. It
                // exits resolveAuction, so a non-OK status never reaches the navigate call.
                return
            }

            applyReducer { it.copy(isSecondaryActionLoading = false) }
            // The price state reads the current state at this moment. A null expected amount
            // becomes 0.
            navigate(
                OverviewViewModel.PriceState(
                    carDetails = stateFlow.value.auctionType,
                    reRunAction = reRunAction,
                    reRunLeft = stateFlow.value.reRunLeft,
                    expectedPrice = stateFlow.value.expectedPrice.amount ?: 0
                )
            )
        }
    }

    private suspend fun collectActions() {
        // The collector runs in its own coroutine, so collectActions returns at once.
        launchScope {
            // With collectLatest, a new action cancels the block still handling the previous one.
            // Coroutines started through viewModelScope.launch are not children of that block, so
            // they keep running.
            actions.collectLatest { action ->
                when (action) {
                    is AuctionRunningAction.CameraRequest -> {
                        launchScope(LoadCounterOfferJob(this@CounterOfferViewModel, action.params))
                    }

                    is AuctionRunningAction.SubmitOfferAction -> {
                        launchScope(SubmitOfferCoroutine(this@CounterOfferViewModel, action.params))
                    }

                    is AuctionRunningAction.DelayedSubmitAction -> {
                        // The handle is kept so that back and cancel-loading can stop the delayed
                        // submit later.
                        loadJob = viewModelScope.launch(
                            block = DelayedSubmitCoroutine(this@CounterOfferViewModel, action.params)
                        )
                        loadJob?.start()
                    }

                    is AuctionRunningAction.CheckEltaTorEvent -> {
                        // The event is tracked with the shared tracking params before the reload
                        // starts.
                        tracker.tracker.track(
                            "CounterOfferAccept_confirmed",
                            tracker.trackingParams
                        )
                        viewModelScope.launch(
                            block = ReloadCounterOfferJob(this@CounterOfferViewModel, action.params)
                        )
                    }

                    is AuctionRunningAction.RejectConfirmedAction -> {
                        // The event is tracked with the shared tracking params before the response
                        // handling starts.
                        tracker.tracker.track(
                            "CounterTelraVik_confirmed",
                            tracker.trackingParams
                        )
                        viewModelScope.launch(
                            block = ResponseHandlingCoroutine(this@CounterOfferViewModel, action.params)
                        )
                    }

                    is AuctionRunningAction.RerunAction -> {
                        launchScope(RerunAnalyticsCollector(this@CounterOfferViewModel, action.reRunParams))
                    }

                    AuctionRunningAction.BackAction -> {
                        // With exactly one re-run option, any pending delayed submit is stopped
                        // and the check runs. With none or several options, the screen navigates
                        // to the loading state instead.
                        if (stateFlow.value.reRunActions.size == 1) {
                            loadJob?.cancel()
                            loadJob = null
                            viewModelScope.launch { resolveAuction() }
                        } else {
                            navigate(OverviewViewModel.LoadingState)
                        }
                    }

                    AuctionRunningAction.DismissAction -> {
                        // Dismissing only launches the reset job.
                        launchScope(ResetCounterOfferJob(this@CounterOfferViewModel))
                        // handle dismiss for counter offer
                    }

                    is AuctionRunningAction.PreviewRequest -> {
                        // The resolved action is stored first, so that resolveAuction puts it into
                        // the price state.
                        reRunAction = resolveAuctionUseCase.resolve(action.auctionType)
                        viewModelScope.launch { resolveAuction() }
                    }

                    AuctionRunningAction.CancelLoadingAction -> {
                        // Cancelling is a no-op when no delayed submit was started.
                        loadJob?.cancel()
                        loadJob = null
                    }

                    AuctionRunningAction.EmptyEvent -> {
                        navigate(OverviewViewModel.EmptyState)
                    }

                    AuctionRunningAction.CancelAuctionAction -> {
                        launchScope(HideOfferJob(this@CounterOfferViewModel))
                    }

                    AuctionRunningAction.AcceptBidAction -> {
                        // Accepting the bid only clears the pending navigation.
                        clearNavigation()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Both properties expose the same state flow.
     */
    val stateFlow: StateFlow<CounterOfferViewState> get() = state

    val states: StateFlow<CounterOfferViewState> get() = state

    /** The pending navigation as the fragment acts on it. */
    val effects: Flow<CounterOfferNav> get() = navigation.filterNotNull().map(CounterOfferNav::of)

    /** Each load reports the screen with the offer's instructions (their message key) as it is shown. */
    fun trackScreenDisplayed(status: CounterOfferInstructions?) {
        // Sends a new HashMap holding the tracking params plus a status entry. A null status or a
        // null message sends an empty string.
        tracker.tracker.track("counterOffer_screenDisplayed", HashMap(tracker.trackingParams + ("status" to status?.message.orEmpty())))
    }

    /**
     * These overloads adapt each job object to the generic launchScope. Four of the jobs are
     * invoked as functions, and ShowProgressCoroutine and RerunAnalyticsCollector are called
     * through run().
     */
    fun launchScope(job: LoadCounterOfferJob) = launchScope { job() }
    fun launchScope(job: SubmitOfferCoroutine) = launchScope { job() }
    fun launchScope(job: ShowProgressCoroutine) = launchScope { job.run() }
    fun launchScope(job: RerunAnalyticsCollector) = launchScope { job.run() }
    fun launchScope(job: ResetCounterOfferJob) = launchScope { job() }
    fun launchScope(job: HideOfferJob) = launchScope { job() }
}
