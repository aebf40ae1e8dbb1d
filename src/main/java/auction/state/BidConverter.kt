/*
 * Contract that turns a BidCommand into a callable-backed observable of BidState.
 */
package auction.state

import io.reactivex.internal.operators.observable.ObservableFromCallable

interface BidConverter {

    fun convert(action: BidCommand): ObservableFromCallable<BidState>

}
