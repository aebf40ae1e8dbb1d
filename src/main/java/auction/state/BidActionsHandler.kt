/*
 * Contract that pairs a subject of accepted prices with a method to report one.
 */
package auction.state

import io.reactivex.subjects.PublishSubject

interface BidActionsHandler {

    fun observe(event: NoOpEvent): PublishSubject<PriceAcceptedState>

    fun onPriceAccepted(priceAcceptedState: PriceAcceptedState)

}
