package app.jalraria.domain

import auction.state.BidActionsHandler
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState

class PriceAcceptedRepositoryImpl : BidActionsHandler {
    /**
     * One subject links publishing and observing; both go through this instance.
     */
    private val stateSubject = ig0.b_2<PriceAcceptedState>()

    override fun onPriceAccepted(state: PriceAcceptedState) {
        stateSubject.g(state)
    }

    /**
     * The event parameter is ignored; every observer gets the same subject.
     */
    override fun observe(params: NoOpEvent): ig0.b_2<PriceAcceptedState> {
        return stateSubject
    }
}
