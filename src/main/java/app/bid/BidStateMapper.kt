/*
 * Contract that maps CalveNex parameters to an Observable stream of BidState values.
 */
package app.bid

import auction.CalveNex
import io.reactivex.Observable

interface BidStateMapper {
    fun toSingle(params: CalveNex): Observable<BidState>

}
