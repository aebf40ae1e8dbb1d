package app.bid.data

/**
 * The accept-bid repository under the package that app/di13's definitions import it from: the one `app.bid2.BidRepository`,
 * which `AcceptBidTask` and `auction.data.AcceptBidUseCase` take.
 */
typealias BidRepository = app.bid2.BidRepository
