package app.bid2

import io.reactivex.Observable
/**
 * Accepts a bid, wrapping the resulting action in Observable.
 */
interface BidRepository {

    fun acceptBid2(params: AcceptBidParams): Observable<BidAction>
}
