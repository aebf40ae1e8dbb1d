package acceptoffer

/**
 * The executor of a top-bid accept that `auction.data.AcceptBidRepositoryImpl` takes: `AcceptBidUseCase`, which
 * app/di13's `CoordinatorFactory` hands it (`acceptBid(params, saveInspection)`, the EvaAcceptBid mutation).
 */
typealias AcceptBidExecutor = AcceptBidUseCase
