package counteroffer

/**
 * The auction-ended screen names the counter-offer use case's result under this package: the
 * create-counter-offer use case (app.auction5.SubmitActionHandler) produces app.bid3.BidState.
 */
typealias CounterOfferResult = app.bid3.BidState
