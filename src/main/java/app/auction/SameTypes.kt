package app.auction

/** The re-run action resolver that the counter offer's view model takes (its imports name it here). */
typealias ResolveAuctionUseCase = app.auction.mapping.ResolveAuctionUseCase
