/*
 * In-memory BidActionsHandler that relays each accepted-price state through one PublishSubject.
 */
package app.jalraria.domain

import io.reactivex.subjects.PublishSubject
import auction.state.BidActionsHandler
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState

class PriceAcceptedRepositoryImpl : BidActionsHandler {
    /**
     * A PublishSubject keeps nothing, so a subscriber sees only states pushed after it subscribes.
     */
    private val stateSubject = PublishSubject.create<PriceAcceptedState>()

    override fun onPriceAccepted(state: PriceAcceptedState) {
        stateSubject.onNext(state)
    }

    /**
     * Every params value gets this same subject.
     */
    override fun observe(params: NoOpEvent): PublishSubject<PriceAcceptedState> {
        return stateSubject
    }
}
