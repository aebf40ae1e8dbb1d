/*
 * Adapts the counter offer view model's calls to the members that carry them. State copies route a
 * VIN check result into showVinBlockError, and the factory function narrows the inspection id to
 * Int before it builds the view model. The launch overloads start each job in the scope they are
 * called on and return its Job. CounterOfferNav turns an overview state into the page's next
 * destination.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import app.auction.ResolveAuctionUseCase
import app.bid3.BidState
import app.counteroffer.CounterOfferTracker
import app.counteroffer.CounterOfferViewState
import auction3.CheckResult
import app.counteroffer.DelayedSubmitCoroutine
import app.counteroffer.PriceViewDataMapper
import app.counteroffer.ReloadCounterOfferJob
import app.counteroffer.ResponseHandlingCoroutine
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.evaluation4.CheckEltaTorUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.jalraria.domain.ReRunAuctionUseCase
import app.search5.SearchState
import app.usecase.ParamSuspendProducer
import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The VIN check's result on the counter offer's state (its showVinBlockError). */
internal fun CounterOfferViewState.copy(isSecondaryActionLoading: Boolean, vinCheckResult: CheckResult?) =
    copy(isSecondaryActionLoading = isSecondaryActionLoading, showVinBlockError = vinCheckResult)

/** The view model under the names its Koin factory passes its use cases by. */
internal fun CounterOfferViewModel(
    inspectionId: Number,
    getCounterOfferDataUseCase: ParamSuspendProducer<CalveNex, BidState>,
    overviewRestartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    refreshAuctionUseCase: ObservableUseCase<CalveNex, SearchState>,
    acceptCounterOfferUseCase: ParamSuspendProducer<CalveNex, BidState>,
    rejectCounterOfferUseCase: ParamSuspendProducer<CalveNex, BidState>,
    reRunAuctionUseCase: ReRunAuctionUseCase,
    priceViewDataMapper: PriceViewDataMapper,
    tracker: CounterOfferTracker,
    checkEltaTorUseCase: CheckEltaTorUseCase,
    resolveAuctionUseCase: ResolveAuctionUseCase,
) = CounterOfferViewModel(inspectionId.toInt(), getCounterOfferDataUseCase, overviewRestartUseCase, refreshAuctionUseCase,
    acceptCounterOfferUseCase, rejectCounterOfferUseCase, reRunAuctionUseCase, priceViewDataMapper, tracker,
    checkEltaTorUseCase, resolveAuctionUseCase)

/** The view model's jobs that it launches in its own scope. */
internal fun CoroutineScope.launch(block: DelayedSubmitCoroutine): Job = launch { block.run() }
/**
 * Unlike the other two overloads, the reload job is invoked as a function, not through run().
 */
internal fun CoroutineScope.launch(block: ReloadCounterOfferJob): Job = launch { block() }
internal fun CoroutineScope.launch(block: ResponseHandlingCoroutine): Job = launch { block.run() }

/**
 * The chosen auction type becomes the re-run action that a ReRun destination carries.
 */
internal fun ResolveAuctionUseCase.resolve(auctionType: EvaAuctionType): ReRunCarAction = toReRunAction(auctionType)

/** Where the counter offer's page goes next. */
sealed class CounterOfferNav {
    object Back : CounterOfferNav()

    // auctionType is nullable: a PriceState passes its carDetails here, and a ReRunSelected state
    // passes its own auction type.
    class ReRun(val auctionType: EvaAuctionType?, val reRunsLeft: Int, val oldPrice: Int, val action: ReRunCarAction) : CounterOfferNav()

    object ChooseAuction : CounterOfferNav()

    // The when has no else branch, so it compiles only while OverviewViewModel is sealed; any new
    // state needs a branch here.
    companion object {
        /** A resolved re-run opens its dialog, several re-run options the auction chooser; an empty screen goes back. */
        fun of(state: OverviewViewModel): CounterOfferNav = when (state) {
            is OverviewViewModel.PriceState -> ReRun(state.carDetails, state.reRunLeft, state.expectedPrice, state.reRunAction)
            is OverviewViewModel.ReRunSelected -> ReRun(state.auctionType, state.count, 0, state.action)
            // A LoadingState opens the auction chooser rather than waiting for prices, so no old
            // price travels with it.
            OverviewViewModel.LoadingState -> ChooseAuction
            OverviewViewModel.EmptyState -> Back
        }
    }
}
