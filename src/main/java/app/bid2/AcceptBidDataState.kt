package app.bid2

/**
 * The outcome of an accept that `auction.data.AcceptBidRepositoryImpl` hands on: the `BidAction` its executors
 * (`acceptoffer.AcceptBidUseCase`, `AcceptPriceUseCase`) map the gateway's answer to, `RejectAction` for an answer
 * without errors and `AcceptAction` for one with errors, and so for any failure.
 */
typealias AcceptBidDataState = BidAction
