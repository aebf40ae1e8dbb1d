package auction.state

import ig0.b_2

interface BidActionsHandler {

    /**
     * Emits bid states for the given event; NoOpEvent carries no data.
     */
    fun observe(event: NoOpEvent): b_2<out BidState>

    fun onPriceAccepted(priceAcceptedState: PriceAcceptedState)

}
