/*
 * Produces a BidState by forwarding the counter-offer parameters unchanged to the repository's
 * createCounterOffer call and returning its result.
 */
package app.auction5

import app.bid3.BidRepository
import app.bid3.BidState
import app.bid3.CreateCounterOfferParams
import app.usecase.ParamSuspendProducer

class SubmitActionHandler(private val repository: BidRepository) : ParamSuspendProducer<CreateCounterOfferParams, BidState>() {

    override suspend fun produce(param: CreateCounterOfferParams) = repository.createCounterOffer(param)
}
