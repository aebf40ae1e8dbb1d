package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import androidx.lifecycle.viewModelScope
import auction.CalveNex
import app.base.BaseViewModel
import app.base.UiMarker
import app.bid2.AcceptBidParams
import app.bid2.BidAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.Observable
import timing.Delays
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import app.bid.state.AuctionState
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase

class AuctionRunningViewModel(
    private val getUseCase: ObservableUseCase<CalveNex, AuctionState>,
    private val acceptBidUseCase: ObservableUseCase<AcceptBidParams, BidAction>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>
) : BaseViewModel<UiMarker>() {

    /**
     * The scheduled delayed refresh, if any; the screen cancels and clears it when it stops.
     */
    var refreshJob: Job? = null
    private var isRefreshing = false

    override fun initialState(): UiMarker = AuctionRunningState.AuctionRunningInitial

    /**
     * Set by the screen when it opens the decrease-price sheet: no delayed refresh is scheduled from then on.
     */
    var isPriceDecreased: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }

    /**
     * The use case that loads the running auction, which the screen runs through collectResult.
     */
    val auctionUseCase: ObservableUseCase<CalveNex, AuctionState>
        get() = getUseCase

    /**
     * Each loaded auction state goes to onResult; an error publishes the failure state.
     */
    fun collectResult(source: Observable<AuctionState>, onResult: (AuctionState) -> Unit) {
        subscribeTo(source, onResult, { liveState.postValue(AuctionRunningState.AuctionRunningFailure) })
    }

    /**
     * Accepts the bid: the outcome is published as the accepted or rejected state, an error as the failure state.
     */
    fun acceptBid(params: AcceptBidParams) {
        subscribeTo(
            acceptBidUseCase.executeObservable(params),
            AuctionRunningStateMapper(this),
            { liveState.postValue(AuctionRunningState.AuctionRunningFailure) }
        )
    }

    /**
     * A refresh result restarts the overview unless refreshing is flagged; errors publish the
     * failure state.
     */
    fun refreshAuction(params: CalveNex) {
        subscribeTo(
            refreshUseCase.executeObservable(params),
            { searchState ->
                if (!isRefreshing) {
                    restartUseCase.execute(OverviewRestartParams(null))
                }
            },
            { error ->
                liveState.postValue(AuctionRunningState.AuctionRunningFailure)
            }
        )
    }

    /**
     * With force, restarts the overview at once; otherwise refreshes after a delay unless
     * refreshing is flagged.
     */
    fun scheduleRefresh(params: CalveNex, force: Boolean) {
        if (force) {
            restartUseCase.execute(OverviewRestartParams(null))
        } else {
            // isRefreshing is never set true here, so each non-forced call schedules another
            // delayed refresh.
            if (!isRefreshing) {
                // A refresh still pending from an earlier call is cancelled, so only one runs.
                refreshJob?.cancel()
                // Refresh the auction after a 30 second delay
                refreshJob = viewModelScope.launch {
                        // 30000 ms, that is 30 seconds, before refreshing.
                        Delays.delay(30000L)
                        refreshAuction(params)
                    }
                // Starting explicitly runs the coroutine now, in case the launch mode left it
                // lazy.
                refreshJob?.start()
            }
        }
    }
}
