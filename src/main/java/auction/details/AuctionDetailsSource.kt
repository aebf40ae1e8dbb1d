package auction.details

import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import io.reactivex.Observable

/** Data source for auction and inspection details. */
interface AuctionDetailsSource {

    /**
     * Detail and summary data come back as observables of the submit auction data state.
     */
    fun fetchDetails(params: SubmitCalveNex): Observable<SubmitAuctionDataState>

    fun fetchSummary(params: SubmitCalveNex): Observable<SubmitAuctionDataState>
}
