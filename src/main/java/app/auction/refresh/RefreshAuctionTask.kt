/*
 * Runs the auction refresh as an observable use case on the given executor and turns each
 * AuctionResult into a SearchState for the caller.
 */
package app.auction.refresh

import app.domain.ObservableUseCase
import app.search5.SearchState
import auction.CalveNex
import auction.AuctionResult
import carstatus.CarStatusRepository
import io.reactivex.Observable
import java.util.concurrent.Executor

class RefreshAuctionTask(
    threadExecutor: Executor,
    private val refreshAuctionExecutor: RefreshAuctionExecutor,
    private val refreshAuctionStrategy: CarStatusRepository
) : ObservableUseCase<CalveNex, SearchState>(threadExecutor) {

    override fun buildObservable(params: CalveNex): Observable<SearchState> {
        return refreshAuctionExecutor.execute(
            params,
            refreshAuctionStrategy
        ).map {
            // Idle maps to SearchState.Idle and any Success maps to Cleared; this when has no else
            // branch, so adding an AuctionResult subtype requires a new branch here.
            when (it) {
                AuctionResult.Idle -> SearchState.Idle
                is AuctionResult.Success -> SearchState.Cleared
            }
        }
    }
}
