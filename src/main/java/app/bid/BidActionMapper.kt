/*
 * Contract for rejecting an offer, reporting the result as an Observable BidOutcome.
 */
package app.bid

import auction.CalveNex
import io.reactivex.Observable

interface BidActionMapper {

    fun rejectOffer(params: CalveNex): Observable<BidOutcome>

}
