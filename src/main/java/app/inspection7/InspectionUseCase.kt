/*
 * Picks the repository call that submits the inspection. When params.isAuctionDirectFlow is true
 * it calls fetchDetails, which in InspectionRepository sends the direct-auction mutation;
 * otherwise it calls fetchSummary. The executor is only passed on to ObservableUseCase.
 */
package app.inspection7

import app.domain.ObservableUseCase
import auction.details.AuctionDetailsSource
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import java.util.concurrent.Executor
import io.reactivex.Observable

class InspectionUseCase(
    executor: Executor,
    private val repository: AuctionDetailsSource
) : ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>(executor) {

    override fun buildObservable(params: SubmitCalveNex): Observable<SubmitAuctionDataState> =
        if (params.isAuctionDirectFlow) {
            repository.fetchDetails(params)
        } else {
            repository.fetchSummary(params)
        }
}
